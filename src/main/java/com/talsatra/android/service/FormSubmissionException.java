package com.talsatra.android.service;

import com.talsatra.android.model.ServerErrorMessage;

import java.util.List;

/**
 * The server rejected a form submission or upload with a list of error messages.
 */
public class FormSubmissionException extends RuntimeException {

    private final List<ServerErrorMessage> formErrors;

    public FormSubmissionException(List<ServerErrorMessage> formErrors) {
        super(formErrors.isEmpty() ? null : formErrors.get(0).getMessage());
        this.formErrors = formErrors;
    }

    public List<ServerErrorMessage> getFormErrors() {
        return formErrors;
    }
}
