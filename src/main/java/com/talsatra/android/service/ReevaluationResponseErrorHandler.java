package com.talsatra.android.service;

/**
 * Error handling for reevaluation and offline submission requests; the server's error code and
 * body are kept so pending forms can tell which errors need the user.
 */
public class ReevaluationResponseErrorHandler extends FormResponseErrorHandler {
}
