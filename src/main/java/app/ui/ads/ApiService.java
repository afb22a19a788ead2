/*
 * Declares an empty interface, so implementing it adds no methods or behavior.
 */
package app.ui.ads;

public interface ApiService {
}
