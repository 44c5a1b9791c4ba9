package com.talsatra.android

/**
 * Settings that decide passcode prompts, shared-device sign-out, certificate authentication,
 * suggested servers and the external browser. passcodeOnIdleDuration only has meaning while
 * isPasscodeOnIdleDurationEnforced is true.
 */
interface TalsatraConfigurations {
    /**
     * Indicates whether the application can be protected by a passcode when it is launched.
     */
    val isPasscodeOnLaunchEnforced: Boolean

    /**
     * Indicates how long the application can be idle before it protects itself with a passcode.
     */
    val passcodeOnIdleDuration: Int

    /**
     * Indicates whether the application should protect itself with a passcode after a period of idle time.
     */
    val isPasscodeOnIdleDurationEnforced: Boolean

    /**
     *  Indicates whether the device's user should be automatically logged out on restart.
     */
     val isDeviceShared: Boolean

    /**
     * Indicates whether certificate based authentication is enabled.
     */
    val isCertificateBasedAuthEnabled: Boolean

    /** A list of suggested Talsatra servers */
    val suggestedServers: List<String>

    /** Browser name to use when opening external links */
    val browserName: String?
}
