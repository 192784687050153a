// Stand-in for the Baidu location SDK (no registry serves it; no location fix can be had here): location settings, kept for nothing.
package com.baidu.location;

public class LocationClientOption {
}
