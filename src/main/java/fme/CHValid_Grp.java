package fme;

import java.util.Vector;

/** Grupo de mensagens da validação de um bloco, com os grupos dos blocos que contém. */
class CHValid_Grp {
	CBData_Comum owner;
	String title;
	String pagina = null; // a página validada, num grupo de página
	Vector msgs = new Vector();
	Vector grps = new Vector();

	CHValid_Grp(String title) {
		this(null, title);
	}

	CHValid_Grp(CBData_Comum owner, String title) {
		this.owner = owner;
		this.title = title;
	}

	void add_msg(CHValid_Msg m) {
		msgs.add(m);
	}

	void add_grp(CHValid_Grp g) {
		if (g != null) grps.add(g);
	}

	/** Número de mensagens, contando as dos grupos contidos. */
	int count() {
		int n = msgs.size();
		for (int i = 0; i < grps.size(); i++) n += ((CHValid_Grp) grps.elementAt(i)).count();
		return n;
	}

	/** Linhas a mostrar: títulos dos grupos com mensagens e as mensagens, indentadas. */
	void linhas(Vector out, String ind) {
		if (count() == 0) return;
		out.add(ind + title);
		for (int i = 0; i < msgs.size(); i++) out.add(ind + "    " + ((CHValid_Msg) msgs.elementAt(i)).texto());
		for (int i = 0; i < grps.size(); i++) ((CHValid_Grp) grps.elementAt(i)).linhas(out, ind + "  ");
	}
}
