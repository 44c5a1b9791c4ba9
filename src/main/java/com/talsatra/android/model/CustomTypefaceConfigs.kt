package com.talsatra.android.model

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Class representing all customizable typefaces.
 *
 * @property bodyText The custom typeface definition for body text. Can be null.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@JsonIgnoreProperties(ignoreUnknown = true)
data class CustomTypefaceConfigs(var bodyText: TypefaceDefinition? = null) {
  /**
   * Definition of a custom typeface and the fonts that should make up that typeface.
   *
   * @property typefaceName The name of the custom typeface.
   * @property fontList A list of fonts that make up this typeface.
   */
  data class TypefaceDefinition(
      var typefaceName: String? = null,
      var fontList: List<String>? = null
  )
}
