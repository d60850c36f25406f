/*
 * Shared validator instances for fields and table columns, which differ in decimals, range and
 * whether zero is accepted. CFType.valid accepts an empty value, and it tests the zero flag before
 * the range, so a value equal to 0 passes or fails on that flag alone.
 */
package fme;

/** Validadores partilhados por campos e colunas de tabelas. */
class CFLib {
	/**
	 * Used as the upper bound of every amount range, and negated as the lower bound of the signed
	 * validators.
	 */
	static final double MAX = 999999999999.99;

	/**
	 * Zero is off and the minimum is 0.01, so "0,00" (normalized to "0.00") is rejected, while
	 * "1,5" becomes "1.5" and passes.
	 */
	static final CFType VLD_VALOR = new CFType(CFType.NUMERO, 2, 0.01, MAX, false, "Valor inválido: indique um montante positivo, com duas casas decimais no máximo.");
	static final CFType VLD_VALOR_0 = new CFType(CFType.NUMERO, 2, 0, MAX, true, "Valor inválido: indique um montante, com duas casas decimais no máximo.");
	/**
	 * Accepts negatives: "-3.25" lies between -MAX and MAX.
	 */
	static final CFType VLD_VALOR_S = new CFType(CFType.NUMERO, 2, -MAX, MAX, true, "Valor inválido: indique um número, com duas casas decimais no máximo.");
	/**
	 * "100" passes and "100.01" fails, because it is above max.
	 */
	static final CFType VLD_PERC = new CFType(CFType.NUMERO, 2, 0.01, 100, false, "Percentagem inválida: indique um valor maior que 0 e até 100.");
	static final CFType VLD_PERC_0 = new CFType(CFType.NUMERO, 2, 0, 100, true, "Percentagem inválida: indique um valor de 0 a 100.");
	static final CFType VLD_INT = new CFType(CFType.NUMERO, 0, -MAX, MAX, true, "Indique um número inteiro.");
	/**
	 * Zero decimals means any fractional digit fails, e.g. "1.5"; "0" fails because the zero flag
	 * is off.
	 */
	static final CFType VLD_NUM = new CFType(CFType.NUMERO, 0, 1, MAX, false, "Indique um número inteiro positivo.");
	static final CFType VLD_NUM_0 = new CFType(CFType.NUMERO, 0, 0, MAX, true, "Indique um número inteiro positivo ou zero.");
	static final CFType VLD_NIF = new CFType(CFType.NIF, 0, 0, 0, false, "NIF inválido.");
	static final CFType VLD_EMAIL = new CFType(CFType.EMAIL, 0, 0, 0, false, "Endereço de correio eletrónico inválido.");
	static final CFType_Data VLD_DATA = new CFType_Data("yyyy-MM-dd", "Data inválida: use o formato aaaa-mm-dd.");
	static final CFType_Data VLD_ANO_MES = new CFType_Data("yyyy-MM", "Data inválida: use o formato aaaa-mm.");
}
