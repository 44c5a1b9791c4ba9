package com.torneno.type.cdt;

import com.google.common.annotations.GwtCompatible;

import java.util.List;

/**
 * Components that carry validation messages and can report whether any of them fails.
 */
@GwtCompatible
public interface HasValidations {

    /**
     * Gets the validation messages at this level
     *
     * @return a list of ValidationMessage values
     */
    List<ValidationMessage> getValidations();

    /**
     * check if the validations are valid or not
     *
     * @return true if valid otherwise false
     */
    boolean isValid();

}
