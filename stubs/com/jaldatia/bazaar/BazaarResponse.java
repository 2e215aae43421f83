/*
 * Stand-in for the store's sign-in SDK type that carries one result to a callback
 * (BazaarSignInCallback); the SDK is not served here. No member is called.
 */
package com.jaldatia.bazaar;

public class BazaarResponse<T> {
}
