package com.bridatix.paymentverification.threedsecure.presentation;

/**
 * Holds the view model's class name used as the lazy class key.
 */
public final class PaymentThreeDVM_HiltModules_KeyModule_Provide_LazyMapKey {
	 static PaymentThreeDVM keepFieldType;

	 /**
	  * This must equal PaymentThreeDVM's fully qualified name if the class moves or is renamed.
	  */
	 public static String lazyClassKeyName = "com.bridatix.paymentverification.threedsecure.presentation.PaymentThreeDVM";
}
