/*
 * Unchecked exception carrying a server error's title, message, optional error code and raw
 * response body; the no-argument and two-argument constructors leave the code and body null.
 */
package com.talsatra.android.model;

public class TalsatraServerException extends RuntimeException {

  private static final long serialVersionUID = -3466413495555902295L;
  private String title;
  private String errorCode;
  private String responseBody;

  public TalsatraServerException() {
    super();
  }

  public TalsatraServerException(String title, String message) {
    super(message);
    this.title = title;
  }

  public TalsatraServerException(String title, String message, String errorCode, String responseBody) {
    super(message);
    this.title = title;
    this.errorCode = errorCode;
    this.responseBody = responseBody;
  }

  public String getTitle() {
    return title;
  }

  public String getErrorCode() {
    return errorCode;
  }

  public String getResponseBody() {
    return responseBody;
  }

  public boolean matchesErrorCode(String errorCodeToCheck) {
    // False whenever no error code was set, even if the argument is also null; otherwise an exact,
    // case-sensitive comparison.
    return errorCode != null && errorCode.equals(errorCodeToCheck);
  }
}
