/* Stand-in for vivo's union SDK: a payment's order; nothing here reads its fields. */
package com.vivo.unionsdk.open;

public class OrderResultInfo {
}
