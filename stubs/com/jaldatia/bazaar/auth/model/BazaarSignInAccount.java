/*
 * Stand-in for the store's sign-in SDK account type (BazaarSignInCallback); the SDK is not served
 * here. No member is called.
 */
package com.jaldatia.bazaar.auth.model;

public class BazaarSignInAccount {
}
