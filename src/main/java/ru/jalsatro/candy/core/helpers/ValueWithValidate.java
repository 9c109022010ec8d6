package ru.jalsatro.candy.core.helpers;

/**
 * A form value with its validity flag, set by the entity's validate().
 */
public class ValueWithValidate<T> {
    private T value;
    private boolean valid;

    public ValueWithValidate(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }
}
