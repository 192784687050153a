/*
 * Interface with no endpoints; RetrofitProvider still caches a proxy of it on the main client.
 */
package com.lanririo.com.service.retrofit;

public interface ShoppingCartService {
}
