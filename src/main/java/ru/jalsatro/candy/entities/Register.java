/*
 * Holds the fields of a registration form, each wrapped in a ValueWithValidate that pairs the
 * entered value with a validity flag. validate() checks every field and records the result on its
 * wrapper rather than returning it, so callers run validate() first and then read each field's
 * flag. Because the getters return the same wrapper objects, the flags set here are what callers
 * see.
 */
package ru.jalsatro.candy.entities;

import android.util.Patterns;

import ru.jalsatro.candy.core.helpers.ValueWithValidate;

public class Register {

    private static final String EMAIL_PATTERN = "^[\\\\w\\\\.-]+@([\\\\w\\\\-]+\\\\.)+[A-Z]{2,4}$";
    private static final String CODE_REGISTER  = "123456";

    /**
     * Each field keeps the user's entry together with its last validation result.
     */
    private ValueWithValidate<String> lastName;
    private ValueWithValidate<String> name;
    private ValueWithValidate<String> middleName;
    private ValueWithValidate<String> studioName;
    private ValueWithValidate<String> studioAddress;
    private ValueWithValidate<String> email;
    private ValueWithValidate<String> telNumber;
    private ValueWithValidate<String> code;
    private ValueWithValidate<String> pass;
    private ValueWithValidate<Boolean> checkAff;

    /**
     * Each raw value is wrapped as given; none of them is checked until validate() runs.
     */
    public Register(String lastNameV,
                    String nameV,
                    String middleNameV,
                    String studioNameV,
                    String studioAddressV,
                    String emailV,
                    String telNumberV,
                    String codeV,
                    String passV,
                    Boolean checkAffV){

        lastName=new ValueWithValidate<>(lastNameV);
        name=new ValueWithValidate<>(nameV);
        middleName=new ValueWithValidate<>(middleNameV);
        studioName=new ValueWithValidate<>(studioNameV);
        studioAddress=new ValueWithValidate<>(studioAddressV);
        email=new ValueWithValidate<>(emailV);
        telNumber=new ValueWithValidate<>(telNumberV);
        code=new ValueWithValidate<>(codeV);
        pass=new ValueWithValidate<>(passV);
        checkAff=new ValueWithValidate<>(checkAffV);
    }


    public ValueWithValidate<String> getLastName() {
        return lastName;
    }
    /**
     * Setters replace the whole wrapper, so a flag set on the old one by validate() is not carried
     * over.
     */
    public void setLastName(ValueWithValidate<String> lastName) {
        this.lastName = lastName;
    }

    public ValueWithValidate<String> getName() {
        return name;
    }
    public void setName(ValueWithValidate<String> name) {
        this.name = name;
    }

    public ValueWithValidate<String> getMiddleName() {
        return middleName;
    }
    public void setMiddleName(ValueWithValidate<String> middleName) {
        this.middleName = middleName;
    }

    public ValueWithValidate<String> getStudioName() {
        return studioName;
    }
    public void setStudioName(ValueWithValidate<String> studioName) {  this.studioName = studioName; }

    public ValueWithValidate<String> getStudioAddress() {
        return studioAddress;
    }
    public void setStudioAddress(ValueWithValidate<String> studioAddress) {
        this.studioAddress = studioAddress;
    }

    public ValueWithValidate<String> getEmail() {
        return email;
    }
    public void setEmail(ValueWithValidate<String> email) {
        this.email = email;
    }

    public ValueWithValidate<String> getTelNumber() {
        return telNumber;
    }
    public void setTelNumber(ValueWithValidate<String> telNumber) {
        this.telNumber = telNumber;
    }

    public ValueWithValidate<String> getCode() {
        return code;
    }
    public void setCode(ValueWithValidate<String> code) {
        this.code = code;
    }

    public ValueWithValidate<String> getPass() {
        return pass;
    }
    public void setPass(ValueWithValidate<String> pass) {
        this.pass = pass;
    }

    public ValueWithValidate<Boolean> getCheckAff() {
        return checkAff;
    }
    public void setCheckAff(ValueWithValidate<Boolean> checkAff) {
        this.checkAff = checkAff;
    }

    /**
     * Email goes through the platform email pattern, the code only has to be non-empty here like
     * the other text fields, and the password and consent checkbox have their own rules.
     */
    public void validate(){

        validateEmail();
        validateStringValue(getName());
        validateStringValue(getLastName());
        validateStringValue(getMiddleName());
        validateStringValue(getStudioName());
        validateStringValue(getStudioAddress());
        validateStringValue(getTelNumber());
        validateStringValue(getCode());
        validatePass();
        validateCheckAff();
    }

    private void validateEmail(){

        // Uses Android's built-in Patterns.EMAIL_ADDRESS on the raw, untrimmed value.
        getEmail().setValid( Patterns.EMAIL_ADDRESS.matcher(getEmail().getValue()).matches());
    }

    private void validateStringValue(ValueWithValidate<String> text){

        String val = text.getValue();
        // Valid when the string has at least one character; it isn't trimmed, so a single space
        // counts as valid, and a null value would throw here.
        text.setValid(val.length()>0 && val != "");
    }

    private void validateCode(){

        String code = getCode().getValue();
        getCode().setValid(code.equals(CODE_REGISTER));
    }

    private void validatePass(){
        // Trimmed before counting, so surrounding spaces don't help: "  abc12  " trims to five
        // characters and fails the minimum of six.
        String pass =getPass().getValue().trim();
        getPass().setValid(pass.length() >=6);
    }

    private void validateCheckAff(){
        Boolean checkAff = getCheckAff().getValue();
        // The checkbox's own value becomes its validity, so it is valid only when checked.
        getCheckAff().setValid(checkAff);
    }


}
