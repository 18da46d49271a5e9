package com.bridatix.passenger.ui.bookingcancelalert
