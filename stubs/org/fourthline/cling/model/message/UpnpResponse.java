/*
 * Stand-in for Cling's UpnpResponse, the response a failed action may carry; the stand-in
 * control point sends none.
 */
package org.fourthline.cling.model.message;

public class UpnpResponse {
}
