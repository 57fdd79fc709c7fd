/* Stand-in for libmegjb, the billing SDK's native library that CmgameApplication loads: empty. */
