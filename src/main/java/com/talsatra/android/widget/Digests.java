/*
 * Wraps MessageDigest to return the SHA-512 hash of a byte array, turning the checked
 * NoSuchAlgorithmException into an unchecked IllegalStateException.
 */
package com.talsatra.android.widget;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Message digests. */
public final class Digests {

  private Digests() {
  }

  public static byte[] getSha512Bytes(byte[] input) {
    try {
      return MessageDigest.getInstance("SHA-512").digest(input);
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException("SHA-512 is not available", e);
    }
  }
}
