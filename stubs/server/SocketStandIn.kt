// Stand-in for the socket.io server that MyForegroundService talks to (HttpEndPoints.WEBSOCKET_SERVER_URL): netty-socketio on 127.0.0.1, keeping what each room receives.
package com.lantabex.driver.stubs

import com.corundumstudio.socketio.Configuration
import com.corundumstudio.socketio.SocketIOServer
import java.net.ServerSocket
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * One server per JVM, its state in System properties (like [BackendStandIn]) so every class loader sees it.
 * A client's driver_location / driver_location_new payload names its room ("room": the booking id); the
 * sender joins that room, the room keeps the event and the room's other clients get it.
 */
object SocketStandIn {
    private const val KEY = "com.lantabex.driver.stubs.SocketStandIn"
    private val EVENTS = listOf("driver_location", "driver_location_new")

    @Suppress("UNCHECKED_CAST")
    private val g: ConcurrentHashMap<String, Any> by lazy {
        synchronized(System.getProperties()) {
            System.getProperties().getOrPut(KEY) { ConcurrentHashMap<String, Any>() } as ConcurrentHashMap<String, Any>
        }
    }
    @Suppress("UNCHECKED_CAST")
    private val rooms: ConcurrentHashMap<String, MutableList<Map<String, Any?>>>
        get() = g.getOrPut("rooms") { ConcurrentHashMap<String, MutableList<Map<String, Any?>>>() } as ConcurrentHashMap<String, MutableList<Map<String, Any?>>>

    /** Starts the server on a free port; idempotent. Returns its URL (http://127.0.0.1:PORT/). */
    fun start(): String = synchronized(g) {
        (g["url"] as String?)?.let { return it }
        val port = ServerSocket(0).use { it.localPort }
        val server = SocketIOServer(Configuration().apply { hostname = "127.0.0.1"; this.port = port })
        for (event in EVENTS) {
            server.addEventListener(event, Map::class.java) { client, data, _ ->
                val room = data["room"].toString()
                client.joinRoom(room)
                rooms.computeIfAbsent(room) { Collections.synchronizedList(ArrayList()) }
                    .add(LinkedHashMap<String, Any?>().apply { put("event", event); data.forEach { (k, v) -> put(k.toString(), v) } })
                server.getRoomOperations(room).sendEvent(event, client, data)
            }
        }
        server.start()
        "http://127.0.0.1:$port/".also { g["url"] = it }
    }

    /** Forgets what the rooms received. */
    fun reset() = rooms.clear()

    /** Events the room received so far, in order: "event" plus the payload's fields (room, location "lat,lng", bearing). */
    fun room(room: String): List<Map<String, Any?>> = rooms[room]?.let { synchronized(it) { it.toList() } }.orEmpty()
}
