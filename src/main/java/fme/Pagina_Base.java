package fme;

import java.awt.Dimension;
import java.awt.print.Printable;
import java.util.HashMap;

/** Contrato de cada página do formulário (Frame_*). */
interface Pagina_Base extends Printable {
	void set_params(String tag, HashMap params);
	Dimension getSize();
	void print_page();
	void clear_page();
	CHValid_Grp validar_pg();
}
