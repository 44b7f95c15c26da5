package com.lantabex.driver.enums

/** Which server a WebServices request goes to. */
enum class BaseURLTypes {
    /**
     * WebServices maps this, and any value it does not match, to HttpEndPoints' base URL.
     */
    BASE_URL
}
