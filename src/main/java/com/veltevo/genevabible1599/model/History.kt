/*
 * Holds a search keyword and its timestamp, with a string key naming each field.
 */
package com.veltevo.genevabible1599.model

class History
{
    var searchKeyword: String? = null
    var timestamp: Long = 0

    companion object {
        val KEY_SEARCH_KEYWORD = "search_keyword"
        val KEY_TIMESTAMP = "timestamp"
    }
}
