/*
 * Holds the ten registration fields, all Strings, which Gson writes under the JSON keys named by
 * each SerializedName. Values are set only through the constructor, and nothing in this class
 * reads them back.
 */
package ru.jalsatro.candy.api.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Тело запроса регистрации дизайнера.
 */
public class RegistrationModel {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("middleName")
    @Expose
    private String middleName;
    @SerializedName("studioName")
    @Expose
    private String studioName;
    @SerializedName("studioAddress")
    @Expose
    private String studioAddress;
    @SerializedName("telNumber")
    @Expose
    private String telNumber;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * Sent under the key pass, while LoginModel sends its password under password, so the two
     * bodies do not share a field name.
     */
    @SerializedName("pass")
    @Expose
    private String pass;
    @SerializedName("checkAff")
    @Expose
    private String checkAff;

    /**
     * All ten parameters are Strings, so the compiler cannot catch two arguments given in the
     * wrong order; callers must follow this exact sequence.
     */
    public RegistrationModel(String name, String lastName, String middleName, String studioName,
                             String studioAddress, String telNumber, String code, String email,
                             String pass, String checkAff) {
        this.name = name;
        this.lastName = lastName;
        this.middleName = middleName;
        this.studioName = studioName;
        this.studioAddress = studioAddress;
        this.telNumber = telNumber;
        this.code = code;
        this.email = email;
        this.pass = pass;
        this.checkAff = checkAff;
    }
}
