/*
 * Declares the FileType enum, which has no constants.
 */
package com.lantabex.driver.enums

enum class FileType
