package com.talsatra.android.service;

import java.io.IOException;

/**
 * Signals that the server responded in a way that requires web authentication.
 */
public class WebAuthResponseException extends IOException {

}
