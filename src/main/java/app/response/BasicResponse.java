/*
 * What BasicRpcService.send answers.
 */
package app.response;

public class BasicResponse extends ServiceResponse {
}
