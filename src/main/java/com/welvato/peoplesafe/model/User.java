/*
 * Holds a name and a password as public, mutable fields.
 */
package com.welvato.peoplesafe.model;

public class User {
    public String name;
    public String password;

    public User(String name, String password) {
        this.name = name;
        this.password = password;
    }
}
