/*
 * Sealed request states; Multi variants add an Int type, Error variants an error message.
 */
package com.welvato.peoplesafe.model.remote

sealed class RequestStatus {
    object Initialize : RequestStatus()

    object Success : RequestStatus()

    class SuccessMulti(val type: Int) : RequestStatus()

    class Error(val error: String) : RequestStatus()

    class ErrorMulti(val type: Int, val error: String) : RequestStatus()
}
