/*
 * Checks dates typed as text strictly against a SimpleDateFormat pattern, and converts between
 * yyyy-MM-dd text and Date.
 */
package fme;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/** Validador de datas aaaa-mm-dd (ou aaaa-mm, com outro formato). */
class CFType_Data extends CFType {
	String formato;

	CFType_Data(String formato, String erro) {
		// tipo -1 matches none of the CFType kinds, so only this class's valid applies.
		super(-1, 0, 0, 0, true, erro);
		this.formato = formato;
	}

	String normalize(String v) {
		return v.trim();
	}

	boolean valid(String v) {
		v = v.trim();
		if (v.length() == 0) return true;
		// With yyyy-MM-dd (10 characters), 2023-1-5 is refused before parsing.
		if (v.length() != formato.length()) return false;
		SimpleDateFormat f = new SimpleDateFormat(formato);
		f.setLenient(false);
		try {
			return f.format(f.parse(v)).equals(v); // sem texto a mais depois da data
		} catch (ParseException e) {
			return false;
		}
	}

	/**
	 * Returns null for text that is not a valid date.
	 */
	static Date parse_date(String v) {
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
		f.setLenient(false);
		try {
			return f.parse(v.trim());
		} catch (ParseException e) {
			return null;
		}
	}

	static String to_string(Date d) {
		return d == null ? "" : new SimpleDateFormat("yyyy-MM-dd").format(d);
	}
}
