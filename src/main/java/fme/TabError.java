/*
 * Records a table cell's position, error kind and column title, and formats them into a message.
 */
package fme;

//guarda informação sobre erros encontrados em TAB
class TabError {
	int row;
	int col;
	char tipo;
	String tag;
	String title;
	
	TabError (int _row, int _col, char _tipo, String _tag, String _title) {
		row = _row; col = _col;
		tipo = _tipo;
		tag = _tag;
		title = _title;
	}
	
	/**
	 * Picks formatR for kind 'R' or formatN for 'N', and an empty string otherwise. %L becomes the
	 * 1-based row (row 2 gives "3"). %T becomes the title stripped of line breaks and HTML tags,
	 * and that stripped title is also stored back in the field.
	 */
	String msg(String formatR, String formatN) {
		String m = "";
		if (tipo == 'R') m = formatR;
		if (tipo == 'N') m = formatN;
		m = m.replaceAll("%L", Integer.toString(row + 1));
		title = title.replaceAll("\n", " ");
		title = title.replaceAll("-<br>", "");
		title = title.replaceAll("<br>", " ");
		title = title.replaceAll("<html>", "");
		title = title.replaceAll("</html>", "");
		title = title.replaceAll("<div align='center'>", "");
		title = title.replaceAll("</div>", "");
		m = m.replaceAll("%T", title);
		return m;
	}
	
	String msg(String formatR) {
		return msg(formatR, "");
	}
}
