package com.garvetec.core.paygate;

/**
 * PayGate Manager Factory interface
 */
public interface IPayGateManagerFactory {
	/**
	 * Returns the manager that handles the given payment method code.
	 */
	public IPayGateManager getPayGateManager(String paymentMethod);
}
