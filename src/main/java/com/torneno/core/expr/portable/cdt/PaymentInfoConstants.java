/*
 * Holds the QName of the PaymentInfo type and the string keys of its nine fields, which name three
 * track fields, account holder and number, expiration year and month, a device id and eParms.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class PaymentInfoConstants
{
    public static final String LOCAL_PART = "PaymentInfo";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String TRACK1 = "track1";
    public static final String TRACK2 = "track2";
    public static final String TRACK3 = "track3";
    public static final String ACCOUNT_HOLDER_NAME = "accountHolderName";
    public static final String ACCOUNT_NUMBER = "accountNumber";
    public static final String EXPIRATION_YEAR = "expirationYear";
    public static final String EXPIRATION_MONTH = "expirationMonth";
    public static final String DEVICE_ID = "deviceId";
    public static final String E_PARMS = "eParms";

    private PaymentInfoConstants()
    {
        // STATIC UTILITY CLASS
    }
}
