package com.bridatix.marti.ui.fragments.vehiclefilter
