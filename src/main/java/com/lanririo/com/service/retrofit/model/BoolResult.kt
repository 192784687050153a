/*
 * Holds a single boolean outcome decoded from a response body.
 */
package com.lanririo.com.service.retrofit.model

data class BoolResult(
        val result: Boolean
)
