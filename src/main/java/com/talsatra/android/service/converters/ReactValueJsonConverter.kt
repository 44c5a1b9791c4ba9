/*
 * Writes a String body as UTF-8 bytes for requests of the MediaTypes.TALSATRA_TV media type, for
 * any target class a String can be assigned to. Reading always returns null.
 */
package com.talsatra.android.service.converters

import com.talsatra.android.service.MediaTypes
import org.springframework.http.HttpInputMessage
import org.springframework.http.HttpOutputMessage
import org.springframework.http.converter.AbstractHttpMessageConverter

/*
Used to POST data to Talsatra's react forms; reading data is not supported.
 */
class ReactValueJsonConverter :
    AbstractHttpMessageConverter<String>(MediaTypes.TALSATRA_TV) {

    override fun supports(targetClass: Class<*>): Boolean {
        return (String::class.java).isAssignableFrom(targetClass)
    }

    override fun writeInternal(jsonUiConfig: String, message: HttpOutputMessage) {
        val body = message.body
        // The text is written as is, with no wrapping or escaping.
        body.write(jsonUiConfig.toByteArray(charset("UTF-8")))
    }

    override fun readInternal(clazz: Class<out String>, inputMessage: HttpInputMessage): String? {
        return null
    }
}
