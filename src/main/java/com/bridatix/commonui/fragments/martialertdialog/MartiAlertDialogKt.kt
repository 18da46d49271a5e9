package com.bridatix.commonui.fragments.martialertdialog
