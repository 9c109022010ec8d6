/*
 * Holds an email and a password that Gson writes under the JSON keys email and password; it has no
 * getters and is filled only through its constructor.
 */
package ru.jalsatro.candy.api.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Тело запроса авторизации дизайнера.
 */
public class LoginModel {

    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("password")
    @Expose
    private String password;

    public LoginModel(String email, String password) {
        this.email = email;
        this.password = password;
    }
}
