/*
 * Plain exception whose only content is the given message string.
 */
package com.welvato.peoplesafe.model.remote

class ResultException(message: String) : Exception(message)
