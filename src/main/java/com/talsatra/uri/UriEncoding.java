package com.talsatra.uri;

/**
 * Which characters a value may keep unencoded: U unreserved only, UF also those allowed in a
 * fragment, UR also the reserved ones.
 */
enum UriEncoding {
  U,
  UF,
  UR
}
