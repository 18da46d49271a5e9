package com.bridatix.commonui.fragments.safety
