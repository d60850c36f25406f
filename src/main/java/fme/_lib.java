/*
 * Static helpers that split "NN - Title" captions, parse strings into numbers (giving 0 on any
 * failure), round to two decimals half up, format with comma decimals and dot grouping, and build
 * escaped XML elements.
 */
package fme;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

/** Funções de uso geral: números, textos das legendas, XML. */
class _lib {

	// legenda "NN - Título": a página é o número, o título o resto
	static String get_pagina(String caption) {
		// For example, "12 - Investimentos" gives "Pág. 12" here and "Investimentos" in
		// get_titulo. Without " - ", this gives "" and get_titulo returns the whole caption.
		int i = caption.indexOf(" - ");
		return i < 0 ? "" : "Pág. " + caption.substring(0, i).trim();
	}

	static String get_titulo(String caption) {
		int i = caption.indexOf(" - ");
		return i < 0 ? caption : caption.substring(i + 3).trim();
	}

	static double round(double v) {
		if (Double.isNaN(v) || Double.isInfinite(v)) return 0; // divisões por um total ainda a zero
		// Going through Double.toString keeps the decimal digits as shown, so 2.675 rounds to 2.68
		// rather than 2.67.
		return new BigDecimal(Double.toString(v)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
	}

	static double to_double(String v) {
		try {
			return Double.parseDouble(v.trim());
		} catch (Exception e) {
			return 0;
		}
	}

	static int to_int(String v) {
		try {
			return Integer.parseInt(v.trim());
		} catch (Exception e) {
			return 0;
		}
	}

	static String to_string(double v) {
		// Trailing zeros are dropped, so 3.10 gives "3.1" and 5.0 gives "5".
		return new BigDecimal(Double.toString(round(v))).stripTrailingZeros().toPlainString();
	}

	static String to_format(double v) {
		DecimalFormatSymbols s = new DecimalFormatSymbols();
		s.setDecimalSeparator(',');
		s.setGroupingSeparator('.');
		return new DecimalFormat("#,##0.00", s).format(v);
	}

	static String xml_escape(String v) {
		// & is replaced first, so the & in the entities added afterwards is not escaped a second
		// time.
		return v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	static String xml_encode(String tag, String v) {
		return "<" + tag + ">" + xml_escape(v == null ? "" : v) + "</" + tag + ">\n";
	}
}
