/*
 * Empty Retrofit service interface: it declares no endpoints and so offers no calls.
 */
package com.lanririo.com.service.retrofit;

public interface ProductListService {
}
