/*
 * Holds a visitor list whose entries are health information responses.
 */
package com.lanririo.com.service.retrofit.response;

import java.util.List;

public class VisitorListResponse {
    public List<HealthInformationResponse> list;
}
