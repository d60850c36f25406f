/*
 * Builds the investment XML from CBData.QInv, appending the QInv_CP and QInv_CP_Ext output only
 * for those that are started.
 */
package fme;

/** Registo de Investimento - Quadro Geral
*/
class CBRegisto_QInv_tt extends CBRegisto {
	CBRegisto_QInv_tt() {
		tag = "Inv"; // Quadro Investimento
	}

	@Override
	public String xmlPrint() {
		String x = CBData.QInv.xmlPrint();
		if (CBData.QInv_CP.started) x += CBData.QInv_CP.xmlPrint();
		if (CBData.QInv_CP_Ext.started) x += CBData.QInv_CP_Ext.xmlPrint();
		return x;
	}
}
