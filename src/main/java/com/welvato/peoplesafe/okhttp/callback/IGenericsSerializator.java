/*
 * Turns a response string into an object of the requested class type.
 */
package com.welvato.peoplesafe.okhttp.callback;

public interface IGenericsSerializator
{
    <T> T transform(String response, Class<T> classOfT);

}
