package com.bridatix.marti.ui.activities.main
