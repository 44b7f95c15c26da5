// Stand-in for the Directions routing library's listener (not served): the callbacks this app implements.
package com.directions.route

interface RoutingListener {
    fun onRoutingFailure(e: RouteException?)
    fun onRoutingStart()
    fun onRoutingSuccess(route: ArrayList<Route>, shortestRouteIndex: Int)
    fun onRoutingCancelled()
}
