/*
 * Checked exception with no message or state; only its type carries meaning.
 */
package com.galsanix.sdk.exceptions;

public class NotAuthorizedException extends Exception {

}
