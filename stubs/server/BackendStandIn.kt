// Stand-in for the app's backend (/rental/ endpoints of ApiServices.kt): an in-memory MockWebServer on 127.0.0.1 whose state is seeded from backend-seed.json.
package com.lantabex.driver.stubs

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.io.Closeable
import java.net.InetAddress
import java.util.concurrent.ConcurrentHashMap

typealias JMap = MutableMap<String, Any?>
typealias JList = MutableList<Any?>

/**
 * One server per JVM. All state lives in plain java.util collections kept in System properties, so
 * copies of this object loaded by different class loaders (Robolectric sandboxes, the test class
 * loader) share the same server and state. Every answer is computed from that state.
 */
object BackendStandIn {
    private const val KEY = "com.lantabex.driver.stubs.BackendStandIn"
    private val gson: Gson = GsonBuilder().create()

    @Suppress("UNCHECKED_CAST")
    private val g: ConcurrentHashMap<String, Any> by lazy {
        synchronized(System.getProperties()) {
            System.getProperties().getOrPut(KEY) { ConcurrentHashMap<String, Any>().also { it["lock"] = Any() } }
                as ConcurrentHashMap<String, Any>
        }
    }
    private val lock: Any get() = g["lock"]!!
    @Suppress("UNCHECKED_CAST")
    private val st: JMap get() = g.getOrPut("state") { loadSeed() } as JMap
    @Suppress("UNCHECKED_CAST")
    private val failures: MutableMap<String, JList> get() = g.getOrPut("failures") { LinkedHashMap<String, JList>() } as MutableMap<String, JList>
    @Suppress("UNCHECKED_CAST")
    private val received: JList get() = g.getOrPut("requests") { ArrayList<Any?>() } as JList

    // ---------------------------------------------------------------- public API

    /** Base URL (http://127.0.0.1:PORT) of the running server, or null before start(). */
    val baseUrl: String? get() = g["url"] as String?

    /** Starts the server on a free port (or -Dbackend.standin.port); idempotent, one server per JVM. */
    fun start(): String = start(System.getProperty("backend.standin.port")?.toIntOrNull() ?: 0)

    fun start(port: Int): String = synchronized(lock) {
        (g["url"] as String?)?.let { return it }
        st
        val server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = serve(request)
        }
        server.start(InetAddress.getByName("127.0.0.1"), port)
        val url = "http://127.0.0.1:${server.port}"
        g["server"] = server
        g["url"] = url
        url
    }

    /** Shuts the server down (launcher use); state is kept. */
    fun stop() = synchronized(lock) {
        (g.remove("server") as Closeable?)?.close()
        g.remove("url"); Unit
    }

    /** Reloads the seed state and forgets recorded requests and pending failures. */
    fun reset() = synchronized(lock) {
        g["state"] = loadSeed(); failures.clear(); received.clear()
    }

    /**
     * The next call to [path] (e.g. "/rental/get-driver-booking/" or "get-driver-booking") answers [code] with an error body,
     * or with [page] as it stands (a proxy's error page) when given.
     */
    fun failNext(path: String, code: Int = 500, message: String = "Internal Server Error", page: String? = null) = synchronized(lock) {
        failures.getOrPut(normPath(path)) { ArrayList() }.add(mutableMapOf<String, Any?>("code" to code, "message" to message, "page" to page)); Unit
    }

    /** Requests received so far (optionally only for one path): method, path, query, body, token, user_id, status. */
    fun requests(path: String? = null): List<Map<String, Any?>> = synchronized(lock) {
        received.map { obj(it) }.filter { path == null || it["path"] == normPath(path) }.map { copy(it) as Map<String, Any?> }
    }

    fun userByPhone(phone: String): Map<String, Any?>? = read { users().firstOrNull { phoneMatches(it, phone) } }
    fun tokenOf(userId: Long): String? = read { user(userId)?.get("extra_field2") as String? }
    /** Stored active flag of a driver (update-driver-status). */
    fun driverActive(driverId: Long): Int? = read { num(user(driverId)?.get("active"))?.toInt() }
    fun fcmToken(userId: Long): String? = read { obj(st["fcm_tokens"])[userId.toString()] as String? }
    fun booking(bookingId: Long): Map<String, Any?>? = read { booking0(bookingId) }
    fun bookingStatus(bookingId: Long): Int? = read { num(booking0(bookingId)?.get("status"))?.toInt() }
    fun bookingDriver(bookingId: Long): Long? = read { num(booking0(bookingId)?.get("driver_id")) }
    fun currentBookingId(driverId: Long): Long? = read { num(current(driverId)?.get("id")) }
    fun driverLocation(driverId: Long): Map<String, Any?>? = read { obj(st["locations"])[driverId.toString()]?.let { obj(it) } }
    fun notifications(bookingId: Long): List<Map<String, Any?>> = read { byBooking("notifications", bookingId) }
    fun ratings(bookingId: Long): List<Map<String, Any?>> = read { byBooking("ratings", bookingId) }
    fun collectedCash(bookingId: Long): List<Map<String, Any?>> = read { byBooking("cash", bookingId) }
    fun shifts(driverId: Long, bookingId: Long): List<Map<String, Any?>> = read { shiftEntries(driverId, bookingId) }
    fun ncmReports(driverId: Long? = null): List<Map<String, Any?>> =
        read { list(st["ncm_reports"]).map { obj(it) }.filter { driverId == null || num(it["driver_id"]) == driverId } }
    /** Checklist stored for a booking: keys "in"/"out" (SendModel JSON) and "in_damage"/"out_damage" (CarDamageModel JSON). */
    fun checklist(bookingId: Long): Map<String, Any?>? = read { obj(st["checklists"])[bookingId.toString()]?.let { obj(it) } }
    fun stateJson(): String = read { gson.toJson(st) }
    /** Direct access to the live state (JSON-like maps and lists) for test set-up. */
    fun <T> withState(block: (JMap) -> T): T = synchronized(lock) { block(st) }

    @JvmStatic
    fun main(args: Array<String>) {
        val url = start(args.firstOrNull()?.toIntOrNull() ?: 8089)
        println("BackendStandIn listening on $url")
        Thread.currentThread().join()
    }

    // ---------------------------------------------------------------- plumbing

    @Suppress("UNCHECKED_CAST")
    private fun <T> read(block: () -> T): T = synchronized(lock) { copy(block()) as T }

    private fun loadSeed(): JMap {
        val stream = (javaClass.classLoader ?: ClassLoader.getSystemClassLoader()).getResourceAsStream("backend-seed.json")
            ?: error("backend-seed.json not on the classpath")
        val s = obj(norm(gson.fromJson(stream.reader(Charsets.UTF_8).use { it.readText() }, Any::class.java)))
        for (k in listOf("fcm_tokens", "locations", "checklists")) s.getOrPut(k) { LinkedHashMap<String, Any?>() }
        for (k in listOf("notifications", "ratings", "cash", "shifts", "ncm_reports")) s.getOrPut(k) { ArrayList<Any?>() }
        return s
    }

    /** Gson's untyped result to java.util maps/lists; integral doubles become Long so ids print as 101, not 101.0. */
    private fun norm(x: Any?): Any? = when (x) {
        is Map<*, *> -> LinkedHashMap<String, Any?>().also { m -> x.forEach { (k, v) -> m[k.toString()] = norm(v) } }
        is List<*> -> ArrayList<Any?>().also { l -> x.forEach { l.add(norm(it)) } }
        is Double -> if (x == Math.floor(x) && Math.abs(x) < 9e15) x.toLong() else x
        else -> x
    }

    private fun copy(x: Any?): Any? = norm(x)
    @Suppress("UNCHECKED_CAST")
    private fun obj(x: Any?): JMap = (x as? JMap) ?: LinkedHashMap()
    @Suppress("UNCHECKED_CAST")
    private fun list(x: Any?): JList = (x as? JList) ?: ArrayList()
    private fun num(x: Any?): Long? = when (x) {
        is Number -> x.toLong(); is String -> x.trim().toDoubleOrNull()?.toLong(); else -> null
    }
    private fun dbl(x: Any?): Double? = when (x) { is Number -> x.toDouble(); is String -> x.toDoubleOrNull(); else -> null }
    private fun jm(vararg p: Pair<String, Any?>): JMap = LinkedHashMap<String, Any?>().apply { p.forEach { put(it.first, it.second) } }
    private fun normPath(p: String): String {
        var s = p.substringBefore('?').trim()
        if (!s.startsWith("/rental/")) s = "/rental/" + s.trimStart('/')
        return if (s.endsWith("/")) s else "$s/"
    }

    private fun serve(req: RecordedRequest): MockResponse = synchronized(lock) {
        val url = req.requestUrl
        val path = normPath(url?.encodedPath ?: "/")
        val q = { n: String -> url?.queryParameter(n) }
        val raw = req.body.readUtf8()
        val auth = req.getHeader("Authorization")?.trim().orEmpty()
        val token = if (auth.startsWith("Token ")) auth.removePrefix("Token ").trim() else auth
        val me = users().firstOrNull { token.isNotEmpty() && it["extra_field2"] == token }
        val log = jm("method" to req.method, "path" to path,
            "query" to LinkedHashMap<String, Any?>().also { m -> url?.queryParameterNames?.forEach { m[it] = url!!.queryParameter(it) } },
            "body" to raw, "token" to token, "user_id" to me?.get("id"))
        received.add(log)
        var page: String? = null
        val (code, payload) = try {
            val fail = failures[path]?.let { if (it.isEmpty()) null else obj(it.removeAt(0)) }
            page = fail?.get("page") as String?
            when {
                fail != null -> (num(fail["code"])!!.toInt()) to jm("status" to false, "message" to fail["message"], "detail" to fail["message"])
                me == null && path !in PUBLIC -> 401 to jm("detail" to "Invalid token.")
                else -> route(req.method ?: "GET", path, q, if (raw.isBlank()) jm() else obj(norm(gson.fromJson(raw, Any::class.java))), me)
            }
        } catch (e: Exception) {
            500 to jm("status" to false, "message" to "Stand-in error: ${e.message}", "detail" to e.toString())
        }
        log["status"] = code
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(page ?: gson.toJson(payload))
    }

    private val PUBLIC = setOf("/rental/mobile-auth-driver/", "/rental/AppVersion/", "/rental/get_driver_app_settings/")

    // ---------------------------------------------------------------- state helpers

    private fun users() = list(st["users"]).map { obj(it) }
    private fun user(id: Long?) = users().firstOrNull { num(it["id"]) == id }
    private fun bookings() = list(st["bookings"]).map { obj(it) }
    private fun booking0(id: Long?) = bookings().firstOrNull { num(it["id"]) == id }
    private fun vehicle(id: Long?) = list(st["vehicles"]).map { obj(it) }.firstOrNull { num(it["id"]) == id }
    private fun finals() = list(st["final_statuses"]).mapNotNull { num(it) }.toSet()
    private fun status(b: JMap) = num(b["status"]) ?: 0L
    private fun isActive(b: JMap) = status(b) !in finals()
    /** The driver's current booking: assigned to them, not final and not an open marketplace offer. */
    private fun current(uid: Long?) = bookings().filter { num(it["driver_id"]) == uid && isActive(it) && status(it) != 1L }
        .minByOrNull { num(it["id"]) ?: 0L }
    private fun byBooking(key: String, bid: Long) = list(st[key]).map { obj(it) }.filter { num(it["booking_id"]) == bid }
    private fun digits(s: Any?) = s?.toString()?.filter { it.isDigit() }.orEmpty()
    private fun phoneMatches(u: JMap, phone: String): Boolean {
        val d = digits(phone).trimStart('0'); val m = digits(u["mobile"]).trimStart('0')
        return d.isNotEmpty() && (d == m || d == digits(u["country_code"]) + m)
    }
    private fun idParam(q: (String) -> String?, n: String) = q(n)?.let { num(it) }

    /** Booking as the app's Booking class reads it: currency and car filled from state; driver_name/number carry the customer the driver calls. */
    private fun fullBooking(b: JMap): JMap {
        val r = obj(copy(b))
        obj(st["currencies"])[num(b["city_id"]).toString()]?.let { r["currency"] = copy(obj(it).also { c -> c["rental_type_id"] = b["rental_type_id"] }) }
        vehicle(num(b["car_id"]))?.let { v ->
            r.putIfAbsent("car_name", v["car_name"]); r["car_number_plate"] = v["plate_number"]; r.putIfAbsent("car_color", "White")
        }
        user(num(b["owner_id"]))?.let { d -> r["driver_name"] = "${d["first_name"]} ${d["last_name"]}"; r["driver_number"] = d["mobile"] }
        r["replacement_cars"] = r["replacement_cars"] ?: ArrayList<Any?>()
        r["charges"] = r["charges"] ?: ArrayList<Any?>()
        return r
    }

    private fun bookingListItem(b: JMap) = jm(
        "booking_id" to b["id"], "driver_id" to (b["driver_id"] ?: 0L), "rental_type_id" to b["rental_type_id"],
        "payment_type_id" to b["payment_type_id"], "booking_status" to b["status"],
        "plate_number" to vehicle(num(b["car_id"]))?.get("plate_number"),
        "is_replacement" to if (list(b["replacement_cars"]).isEmpty()) 0 else 1,
        "delivery_location" to b["delivery_location"], "collection_location" to b["collection_location"],
        "delivery_location_lat" to b["delivery_location_lat"], "delivery_location_lng" to b["delivery_location_lng"],
        "return_location_lat" to b["return_location_lat"], "return_location_lng" to b["return_location_lng"],
        "deliver_date_string" to b["deliver_date_string"], "deliver_time_string" to b["deliver_time_string"],
        "return_date_string" to b["return_date_string"], "return_time_string" to b["return_time_string"])

    private fun callResponse(ok: Boolean, msg: String, vararg extra: Pair<String, Any?>) =
        jm("status" to if (ok) "success" else "false", "message" to msg, *extra)

    private fun shiftEntries(did: Long?, bid: Long?) =
        list(st["shifts"]).map { obj(it) }.filter { num(it["driver_id"]) == did && num(it["booking_id"]) == bid }

    private fun minutes(t: Any?): Int? = t?.toString()?.split(":")?.let { p ->
        if (p.size >= 2) p[0].trim().toIntOrNull()?.let { h -> p[1].trim().toIntOrNull()?.let { h * 60 + it } } else null
    }

    /** One row per shift: a start entry (shift_type 1) paired with the following end entry (shift_type 2). */
    private fun shiftRows(did: Long?, bid: Long?): List<JMap> {
        val b = booking0(bid)
        val rows = ArrayList<JMap>(); var open: JMap? = null
        for (e in shiftEntries(did, bid)) {
            if (num(e["shift_type"]) == 1L || open == null) {
                open = jm("status" to true, "driver_id" to did, "booking_id" to bid, "shift_date" to e["shift_date"],
                    "shift_start_time" to e["shift_time"], "start_car_odometer" to e["car_odometer"], "fuel_level" to e["fuel_level"],
                    "cash_collected" to (dbl(e["cash_collected"]) ?: 0.0), "shift_type" to e["shift_type"])
                rows.add(open)
                if (num(e["shift_type"]) == 1L) continue
            }
            val o = open!!
            o["shift_end_time"] = e["shift_time"]; o["end_car_odometer"] = e["car_odometer"]; o["fuel_level"] = e["fuel_level"]
            o["shift_type"] = 2L; o["cash_collected"] = (dbl(o["cash_collected"]) ?: 0.0) + (dbl(e["cash_collected"]) ?: 0.0)
            val s = minutes(o["shift_start_time"]); val en = minutes(e["shift_time"])
            if (s != null && en != null) {
                val total = ((en - s + 1440) % 1440) / 60
                val extra = maxOf(0, total - (num(b?.get("booking_hour"))?.toInt() ?: total))
                o["total_hrs"] = total; o["extra_hrs"] = extra; o["amount"] = extra * (dbl(b?.get("overtime_rate")) ?: 0.0)
            }
            open = null
        }
        return rows
    }

    private fun checklistReport(bid: Long, carId: Long?): JMap? {
        val b = booking0(bid) ?: return null
        val cl = obj(obj(st["checklists"])[bid.toString()])
        val catalogue = obj(st["checklist"])
        val sides = list(catalogue["vehicle_side"]).map { obj(it) }
        val v = vehicle(carId?.takeIf { it > 0 } ?: num(b["car_id"]))
        fun items(t: String) = list(obj(cl[t])["checklist_items"]).map { obj(it) }
            .map { jm("item_id" to num(it["item_id"]), "is_available" to if (it["is_available"] == false) 0 else 1) }
        fun damages(t: String): JList {
            val bySide = LinkedHashMap<Long, JList>()
            for (m in list(obj(cl[t + "_damage"])["items"]).map { obj(it) }) {
                val side = num(m["parent_id"])?.takeIf { it > 0 } ?: num(m["item_id"]) ?: 0L
                val sideObj = sides.firstOrNull { num(it["id"]) == side }
                val sub = num(m["subitem_id"]) ?: 0L
                val subName = list(sideObj?.get("vehicle_sides_child_items")).map { obj(it) }.firstOrNull { num(it["id"]) == sub }?.get("name")
                for (d in list(m["damages"]).map { obj(it) }) bySide.getOrPut(side) { ArrayList() }.add(jm(
                    "vehicle_damage_id" to num(d["damage_id"]), "vehicle_side_id" to side, "vehicle_sub_side_id" to sub,
                    "damage_name" to (d["damagename"]?.toString()?.takeIf { it.isNotEmpty() } ?: list(catalogue["vehicle_damage"]).map { obj(it) }
                        .firstOrNull { num(it["id"]) == num(d["damage_id"]) }?.get("name")),
                    "vehicle_sub_side_name" to (subName ?: m["vehiclepartname"]), "side_name" to sideObj?.get("name"), "remarks" to m["remarks"],
                    "images" to list(d["images"]).map { obj(it) }.map { jm("image" to (it["image"]?.toString()?.takeIf { s -> s.isNotEmpty() } ?: it["path"])) }))
            }
            return bySide.map { (k, v) -> jm("vehicle_side_id" to k, "damages" to v) }.toMutableList()
        }
        fun section(t: String): JMap {
            val s = obj(cl[t]); val d = obj(cl[t + "_damage"])
            return jm("booking_id" to bid, "check_list_items" to items(t), "check_list_damage" to damages(t),
                "time_$t" to (s["time"] ?: ""), "date_$t" to (s["date"] ?: d["date_time"] ?: ""), "km_$t" to (s["km"] ?: d["km"] ?: ""),
                "fuel_$t" to (s["fuel"] ?: d["fuel"] ?: ""), "remarks_$t" to (s["remarks"] ?: ""), "signature_$t" to (s["signature"] ?: ""),
                "image_$t" to (d["car_pic"] ?: ""))
        }
        val inItems = items("in").associate { it["item_id"] to it["is_available"] }
        val outItems = items("out").associate { it["item_id"] to it["is_available"] }
        val main = list(catalogue["vehicle_item"]).map { obj(it) }.map {
            val id = num(it["id"]); val last = outItems[id] ?: inItems[id]
            jm("item_id" to id, "name" to it["name"], "is_available" to (last != 0), "is_in" to (inItems[id] ?: 0), "is_out" to (outItems[id] ?: 0))
        }
        return jm("user_id" to (num(obj(cl["out"])["user_id"]) ?: num(obj(cl["in"])["user_id"]) ?: b["driver_id"] ?: 0L),
            "booking_id" to bid, "car_id" to v?.get("id"), "make" to v?.get("make"), "serial_number" to v?.get("serial_number"),
            "agreement_number" to b["agreement_number"], "plate_number" to v?.get("plate_number"), "car_name" to v?.get("car_name"),
            "check_list_out" to section("out"), "check_list_in" to section("in"), "vehicle_list_main" to main)
    }

    private fun storeChecklist(sm: JMap?, dm: JMap?, km: Any?) {
        val bid = num(sm?.get("booking_id")) ?: num(dm?.get("booking_id")) ?: error("booking_id missing")
        val type = (sm?.get("checklist_type") ?: dm?.get("checklist_type") ?: "out").toString().lowercase().ifEmpty { "out" }
        val cl = obj(st["checklists"]).getOrPut(bid.toString()) { LinkedHashMap<String, Any?>() } as JMap
        if (sm != null) cl[type] = sm.also { if (km != null) it.putIfAbsent("km_value", km) }
        if (dm != null) cl[type + "_damage"] = dm
    }

    private fun tipsByMonth(did: Long?): List<JMap> {
        val months = arrayOf("January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December")
        return list(st["tips"]).map { obj(it) }.filter { num(it["driver_id"]) == did }
            .groupBy { val p = it["date_string"].toString().split("/"); if (p.size == 3) p[2] + "-" + p[1] else "" }
            .toSortedMap(reverseOrder())
            .map { (k, v) ->
                val label = k.split("-").let { p -> p.getOrNull(1)?.toIntOrNull()?.let { "${months[it - 1]} ${p[0]}" } ?: k }
                jm("MonthYear" to label, "total" to v.sumOf { dbl(it["amount"]) ?: 0.0 }, "data" to v.toMutableList())
            }
    }

    // ---------------------------------------------------------------- endpoints

    private fun route(method: String, path: String, q: (String) -> String?, body: JMap, me: JMap?): Pair<Int, Any?> {
        val meId = num(me?.get("id"))
        val notFound = 404 to jm("status" to false, "message" to "Not found", "detail" to "Not found.")
        fun bookingOr404(id: Long?, f: (JMap) -> Any?): Pair<Int, Any?> = booking0(id)?.let { 200 to f(it) }
            ?: (404 to jm("status" to false, "message" to "Booking not found", "detail" to "Not found."))
        return when ("$method ${path.removePrefix("/rental/").trimEnd('/')}") {
            "GET mobile-auth-driver" -> {
                val t = q("token").orEmpty()
                200 to (if (t.startsWith("phone:")) users().filter { phoneMatches(it, t.removePrefix("phone:")) } else emptyList())
            }
            "GET get-driver-bookings" -> {
                val uid = idParam(q, "user_id")
                val vendor = num(user(uid)?.get("vendor_id"))
                val mine = bookings().filter { num(it["driver_id"]) == uid && isActive(it) && status(it) != 1L }
                val offers = bookings().filter {
                    status(it) == 1L && it["driver_id"] == null && num(it["vendor_id"]) == vendor && list(it["rejected_by"]).none { r -> num(r) == uid }
                }
                200 to jm("status" to true, "message" to "", "data" to (mine + offers).map { bookingListItem(it) },
                    "driver_status" to current(uid)?.get("booking_driver_status"))
            }
            "GET get-driver-booking" -> 200 to (current(idParam(q, "user_id"))?.let { fullBooking(it) } ?: jm())
            "GET get-driver-bookingV2", "GET get-market-place-booking" -> bookingOr404(idParam(q, "booking_id")) { fullBooking(it) }
            "GET BookingHistoryDriver" -> {
                val uid = idParam(q, "user_id")
                200 to bookings().filter { num(it["driver_id"]) == uid && !isActive(it) }.sortedByDescending { num(it["id"]) }.map {
                    jm("id" to it["id"], "driver_id" to uid, "rental_type_id" to it["rental_type_id"], "status" to it["status"],
                        "deliver_date" to it["deliver_date_string"], "deliver_time_string" to it["deliver_time_string"],
                        "return_date" to it["return_date_string"], "return_time_string" to it["return_time_string"],
                        "currency" to obj(obj(st["currencies"])[num(it["city_id"]).toString()])["curr"], "amount" to it["amount"])
                }
            }
            "GET BookingDetails" -> {
                val bid = idParam(q, "booking_id")
                val did = idParam(q, "driverID")
                if (did != null) 200 to shiftRows(did, bid) else bookingOr404(bid) { list(it["charges"]) }
            }
            "GET get-shift-kilometers" -> 200 to shiftRows(idParam(q, "driver_id"), idParam(q, "booking_id"))
            "GET booking-kilometers" ->
                200 to (shiftEntries(idParam(q, "driver_id"), idParam(q, "booking_id")).lastOrNull()?.let { obj(copy(it)).also { r -> r["status"] = true } }
                    ?: jm("status" to false))
            "POST booking-kilometers" -> {
                val e = obj(copy(body)); e.remove("status")
                if (num(e["driver_id"]) == null) e["driver_id"] = meId
                val b = booking0(num(e["booking_id"])) ?: return 200 to jm("status" to false)
                list(st["shifts"]).add(e)
                num(e["car_odometer"])?.let { o -> vehicle(num(b["car_id"]))?.let { v -> if (o > (num(v["odometer"]) ?: 0L)) v["odometer"] = o } }
                200 to obj(copy(e)).also { it["status"] = true }
            }
            "POST change-booking-statusV4" -> bookingOr404(num(body["booking_id"])) { b -> changeStatus(b, body) }
            "POST update-driver-status" -> {
                val u = user(num(body["user_id"]) ?: meId) ?: return 200 to callResponse(false, "User not found")
                u["active"] = num(body["active"]) ?: 0L
                u["driver_status"] = copy(body)
                200 to callResponse(true, "Driver status updated", "id" to u["id"].toString())
            }
            "GET get-driver-status" -> {
                val u = user(idParam(q, "driver_id")) ?: return notFound
                200 to obj(copy(u["driver_status"] ?: jm())).also { it["active"] = num(u["active"]); it["user_id"] = u["id"] }
            }
            "POST driver-location" -> {
                val uid = num(body["user_id"]) ?: meId
                obj(st["locations"])[uid.toString()] = obj(copy(body)).also { it["user_id"] = uid; it["received_at"] = System.currentTimeMillis() }
                200 to callResponse(true, "Location updated")
            }
            "POST notify-customer" -> {
                val b = bookings().firstOrNull { num(it["driver_id"]) == meId && num(it["owner_id"]) == num(body["user_id"]) && isActive(it) }
                    ?: return 200 to callResponse(false, "No active booking")
                list(st["notifications"]).add(obj(copy(body)).also { it["driver_id"] = meId; it["booking_id"] = b["id"]; it["customer_id"] = b["owner_id"] })
                200 to callResponse(true, "Customer notified", "id" to b["id"].toString())
            }
            "POST accept-booking" -> {
                val uid = num(body["user_id"]) ?: meId
                val b = booking0(num(body["booking_id"])) ?: return 200 to jm("status" to false, "message" to "Booking not found")
                when {
                    num(b["driver_id"]) == uid && isActive(b) -> 200 to jm("status" to true, "message" to "Booking already accepted", "booking_id" to b["id"], "user_id" to uid)
                    status(b) == 1L && b["driver_id"] == null -> {
                        b["driver_id"] = uid; b["status"] = 3L
                        b["rejected_by"] = list(b["rejected_by"]).filter { num(it) != uid }.toMutableList()
                        200 to jm("status" to true, "message" to "Booking accepted", "booking_id" to b["id"], "user_id" to uid)
                    }
                    else -> 200 to jm("status" to false, "message" to "Booking is no longer available", "booking_id" to b["id"], "user_id" to uid)
                }
            }
            "POST booking-reject" -> {
                val uid = num(body["user_id"]) ?: meId
                val b = booking0(num(body["booking_id"])) ?: return 200 to callResponse(false, "Booking not found")
                val rej = list(b["rejected_by"]); if (rej.none { num(it) == uid }) rej.add(uid); b["rejected_by"] = rej
                if (num(b["driver_id"]) == uid) { b["driver_id"] = null; b["status"] = 1L }
                200 to callResponse(true, "Booking rejected", "id" to b["id"].toString())
            }
            "POST save-collected-cash" -> {
                val b = booking0(num(body["booking_id"])) ?: return 200 to callResponse(false, "Booking not found")
                list(st["cash"]).add(obj(copy(body)).also { it["booking_id"] = b["id"]; it["driver_id"] = meId })
                200 to callResponse(true, "Cash saved", "amount" to remaining(b))
            }
            "GET amount-to-collect" -> bookingOr404(idParam(q, "booking_id")) { callResponse(true, "", "id" to it["id"].toString(), "amount" to remaining(it)) }
            "POST rate_customer" -> {
                val b = booking0(num(body["booking_id"])) ?: return 200 to callResponse(false, "Booking not found")
                list(st["ratings"]).add(obj(copy(body)).also { it["booking_id"] = b["id"] })
                b["driver_customer_feedback"] = 1L
                200 to callResponse(true, "Feedback saved")
            }
            "POST booking-update" -> {
                val b = booking0(num(body["booking_id"])) ?: return 200 to callResponse(false, "Booking not found")
                for (k in listOf("deliver_date_string", "deliver_time_string", "in_odometer", "in_fuel_level")) body[k]?.let { b[k] = it }
                200 to jm("status" to "success", "message" to "Booking updated", "id" to b["id"].toString())
            }
            "GET Get_Vehicles_By_Plate_Number" -> {
                val p = q("plate_number").orEmpty().filter { it.isLetterOrDigit() }.uppercase()
                val vendor = num(user(idParam(q, "user_id"))?.get("vendor_id"))?.takeIf { it > 0 }
                200 to list(st["vehicles"]).map { obj(it) }.filter {
                    it["plate_number"].toString().filter { c -> c.isLetterOrDigit() }.uppercase().contains(p) && (vendor == null || num(it["vendor_id"]) == vendor)
                }
            }
            "GET get-driver-tip" -> 200 to tipsByMonth(idParam(q, "driver_id"))
            "GET driver-ncm" -> {
                val uid = idParam(q, "user_id")
                200 to jm("status" to true, "message" to "", "data" to list(st["ncm_reports"]).map { obj(it) }.filter { num(it["driver_id"]) == uid })
            }
            "POST driver-ncm" -> {
                val r = obj(copy(body)); if (num(r["driver_id"]) == null) r["driver_id"] = meId
                val reports = list(st["ncm_reports"])
                r["id"] = (reports.mapNotNull { num(obj(it)["id"]) }.maxOrNull() ?: 0L) + 1; r["ncm_status"] = "pending"
                reports.add(r)
                val b = booking0(num(r["booking_id"]))
                200 to jm("status" to true, "message" to "NCM submitted", "data" to listOfNotNull(b?.let { bookingListItem(it) }), "driver_status" to r)
            }
            "GET get-ncm-reason-list" -> 200 to jm("status" to true, "message" to "", "data" to st["ncm_reasons"])
            "GET AppVersion" -> 200 to list(st["app_versions"]).map { obj(it) }.map {
                obj(copy(it)).also { v -> v["is_latest"] = v["version"] == q("version") }
            }
            "GET get_user_documents" -> 200 to list(st["documents"]).map { obj(it) }.filter { num(it["user_id"]) == idParam(q, "user_id") }
            "POST GCM" -> {
                val uid = num(body["user"]) ?: meId
                val key = body["registration_id"]?.toString().orEmpty()
                obj(st["fcm_tokens"])[uid.toString()] = key
                user(uid)?.set("fcm_key", key)
                200 to jm("name" to body["name"], "registration_id" to key, "user" to uid, "active" to (body["active"] ?: true))
            }
            "GET dispatch-locations" -> {
                val vendor = num(user(idParam(q, "driver_id"))?.get("vendor_id"))
                200 to jm("status" to true, "message" to "", "data" to list(st["dispatch_centres"]).map { obj(it) }.filter { num(it["vendor_id"]) == vendor })
            }
            "GET get_vehicle_listV2" -> 200 to jm("status" to true, "message" to "", "data" to st["checklist"])
            "POST add_vehicle_checklist_itemsV2" -> { storeChecklist(body, null, null); 200 to jm("status" to true, "message" to "Checklist saved") }
            "POST add_vehicle_checklist_damage_partsV2" -> { storeChecklist(null, body, null); 200 to jm("status" to true, "message" to "Damage saved") }
            "POST add_check_list_items_damagesV2" -> {
                storeChecklist(body["checklist_items_list"] as JMap?, body["checklist_damages_list"] as JMap?, body["km"])
                200 to jm("status" to true, "message" to "Checklist and damages saved")
            }
            "GET get_all_vehicle_item_listV2" -> {
                val r = checklistReport(idParam(q, "booking_id") ?: 0L, idParam(q, "car_id"))
                200 to jm("status" to (r != null), "message" to if (r == null) "Booking not found" else "", "data" to r)
            }
            "GET get_driver_app_settings" -> 200 to jm("status" to true, "message" to "", "data" to st["app_settings"])
            "GET get_waiting_charges" -> {
                val w = list(st["waiting_charges"]).map { obj(it) }
                    .firstOrNull { num(it["city_id"]) == idParam(q, "city_id") && num(it["rental_type_id"]) == idParam(q, "rental_type_id") }
                200 to jm("status" to (w != null), "message" to if (w == null) "No waiting charges" else "", "data" to w)
            }
            else -> notFound
        }
    }

    private fun remaining(b: JMap): Double =
        maxOf(0.0, (dbl(b["amount_to_collect"]) ?: 0.0) - byBooking("cash", num(b["id"]) ?: 0L).sumOf { dbl(it["amount"]) ?: 0.0 })

    /** change-booking-statusV4: stores the status sent; rental start/end (31, 9, replacement 36) must not lower the car's odometer (0: none sent). */
    private fun changeStatus(b: JMap, body: JMap): JMap {
        val code = num(body["status"]) ?: return jm("status" to false, "message" to "Status is required")
        val ds = obj(body["booking_driver_status"])
        val carId = num(ds["car_id"])?.takeIf { it > 0 } ?: num(b["car_id"])
        val v = vehicle(carId)
        val odo = num(ds["odometer"])
        val driverStatus = num(ds["driver_status"])
        if ((code == 31L || code == 9L || driverStatus == 36L) && odo != null && odo > 0 && v != null && odo < (num(v["odometer"]) ?: 0L))
            return jm("status" to false, "message" to "Odometer is not valid", "data" to listOf(bookingListItem(b)))
        b["status"] = code
        if (odo != null && v != null && odo > (num(v["odometer"]) ?: 0L)) v["odometer"] = odo
        if (body.containsKey("booking_driver_status")) b["booking_driver_status"] = obj(copy(ds))
        list(b["replacement_cars"]).map { obj(it) }.firstOrNull { num(it["car_id"]) == carId && driverStatus != null }?.let {
            it["car_status_id"] = num(ds["car_status"]) ?: driverStatus
        }
        body["waiting_minutes"]?.let { b["waiting_minutes"] = it; b["waiting_charge_rate"] = body["charge_rate"] }
        if ((dbl(body["amount"]) ?: 0.0) > 1)
            list(st["cash"]).add(jm("booking_id" to b["id"], "amount" to dbl(body["amount"]), "date" to body["date"], "source" to "change-booking-statusV4",
                "driver_id" to num(ds["driver_id"])))
        val hist = list(b["status_history"]); hist.add(jm("status" to code, "driver_status" to driverStatus, "at" to System.currentTimeMillis()))
        b["status_history"] = hist
        return jm("status" to true, "message" to "Booking status updated", "data" to listOf(bookingListItem(b)), "driver_status" to b["booking_driver_status"])
    }
}
