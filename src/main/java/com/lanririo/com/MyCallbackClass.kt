package com.lanririo.com

/** The callback holder that MainActivity keeps a member of. */
class MyCallbackClass
