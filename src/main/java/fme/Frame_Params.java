/*
 * Swing page with three stacked blocks: two year fields; six text fields for eligible investment
 * per region plus management authorities; and a Sim/Não question with a row table and a
 * justification text area. Widgets are built once through lazy getters and placed by absolute
 * coordinates, though the Dominios block creates its check boxes and buttons inline. Row buttons
 * and key releases in the text area forward to CBData.TabDominios and CBData.Dominios, while
 * clear_page and validar_pg work on CBData.Params and CBData.Dominios. print_page stores the
 * CHPrint that print delegates to.
 */
package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class Frame_Params extends JInternalFrame implements Pagina_Base {
	private static final long serialVersionUID = 1L;

	CHPrint print_handler;

	private JPanel jContentPane = null;
	private JLabel jLabel_PT2020 = null;
	private JLabel jLabel_Titulo = null;

	private JPanel jPanel_Anos = null;
	private JTextField jTextField_AnoCand = null;
	private JTextField jTextField_AnoRefProj = null;

	private JPanel jPanel_Nuts = null;
	private JTextField jTextField_Norte = null;
	private JTextField jTextField_Centro = null;
	private JTextField jTextField_Lisboa = null;
	private JTextField jTextField_Alentejo = null;
	private JTextField jTextField_Algarve = null;
	private JTextField jTextField_AutGestao = null;

	private JPanel jPanel_Dominios = null;
	public JCheckBox jCheckBox_Dominios_Sim = null;
	public JCheckBox jCheckBox_Dominios_Nao = null;
	public JCheckBox jCheckBox_Dominios_Clear = null;
	public JScrollPane jScrollPane_Dominios = null;
	private JTable jTable_Dominios = null;
	private JButton jButton_Dominios_Add = null;
	private JButton jButton_Dominios_Del = null;
	private JScrollPane jScrollPane_Fundamenta = null;
	private JTextArea jTextArea_Fundamenta = null;
	public JLabel jLabel_Count = null;

	String tag = "";

	public Frame_Params() { initialize(); }
	public void set_params(String _tag, HashMap par) { tag = _tag; }
	/**
	 * Height 640 covers the last block, which ends at 250 + 365 = 615, plus 25 pixels; the blocks
	 * end at 120, 240 and 615, and each next block starts 10 pixels lower.
	 */
	public Dimension getSize() { return new Dimension(fmeApp.width - 35, 640); }

	private void initialize() {
		this.setSize(fmeApp.width - 35, 1000);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		getContentPane().setLayout(null);
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_PT2020 = new Label2020();
			jLabel_Titulo = new LabelTitulo("PARÂMETROS DA CANDIDATURA");

			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.add(jLabel_Titulo, null);
			jContentPane.add(jLabel_PT2020, null);
			jContentPane.add(getJPanel_Anos(), null);
			jContentPane.add(getJPanel_Nuts(), null);
			jContentPane.add(getJPanel_Dominios(), null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_Anos() {
		if (jPanel_Anos == null) {
			jPanel_Anos = new JPanel();
			jPanel_Anos.setLayout(null);
			// First block: y 50, 70 high, with two rows of caption at x 15 and a 60-wide field at
			// x 270, 28 pixels apart (y 12 and 40).
			jPanel_Anos.setBounds(new Rectangle(15, 50, fmeApp.width - 60, 70));
			jPanel_Anos.setBorder(fmeComum.blocoBorder);
			jPanel_Anos.add(fmeComum.etiqueta("Ano da candidatura", 15, 12, 250), null);
			jPanel_Anos.add(getJTextField_AnoCand(), null);
			jPanel_Anos.add(fmeComum.etiqueta("Ano de referência do projeto (ano 0)", 15, 40, 250), null);
			jPanel_Anos.add(getJTextField_AnoRefProj(), null);
		}
		return jPanel_Anos;
	}

	public JTextField getJTextField_AnoCand() {
		// The trailing flag passed to fmeComum.campo is true for both year fields and false for
		// every NUTS field.
		if (jTextField_AnoCand == null) jTextField_AnoCand = fmeComum.campo(270, 12, 60, true);
		return jTextField_AnoCand;
	}

	public JTextField getJTextField_AnoRefProj() {
		if (jTextField_AnoRefProj == null) jTextField_AnoRefProj = fmeComum.campo(270, 40, 60, true);
		return jTextField_AnoRefProj;
	}

	private JPanel getJPanel_Nuts() {
		if (jPanel_Nuts == null) {
			jPanel_Nuts = new JPanel();
			jPanel_Nuts.setLayout(null);
			jPanel_Nuts.setBounds(new Rectangle(15, 130, fmeApp.width - 60, 110));
			jPanel_Nuts.setBorder(fmeComum.blocoBorder);
			JLabel t = fmeComum.etiqueta("Investimento elegível por NUTS II (do Quadro de Investimentos)", 12, 8, 500);
			t.setFont(fmeComum.letra_bold);
			jPanel_Nuts.add(t, null);
			// Three columns of label plus field: labels at x 15, 250 and 485, each field 80 pixels
			// right of its label and 120 wide; rows at y 32 and 57, then a wide row at y 82 for
			// the authorities field.
			jPanel_Nuts.add(fmeComum.etiqueta("Norte", 15, 32, 80), null);
			jPanel_Nuts.add(getJTextField_Norte(), null);
			jPanel_Nuts.add(fmeComum.etiqueta("Centro", 250, 32, 80), null);
			jPanel_Nuts.add(getJTextField_Centro(), null);
			jPanel_Nuts.add(fmeComum.etiqueta("Lisboa", 485, 32, 80), null);
			jPanel_Nuts.add(getJTextField_Lisboa(), null);
			jPanel_Nuts.add(fmeComum.etiqueta("Alentejo", 15, 57, 80), null);
			jPanel_Nuts.add(getJTextField_Alentejo(), null);
			jPanel_Nuts.add(fmeComum.etiqueta("Algarve", 250, 57, 80), null);
			jPanel_Nuts.add(getJTextField_Algarve(), null);
			jPanel_Nuts.add(fmeComum.etiqueta("Autoridade(s) de gestão", 15, 82, 150), null);
			jPanel_Nuts.add(getJTextField_AutGestao(), null);
		}
		return jPanel_Nuts;
	}

	public JTextField getJTextField_Norte() {
		if (jTextField_Norte == null) jTextField_Norte = fmeComum.campo(95, 32, 120, false);
		return jTextField_Norte;
	}

	public JTextField getJTextField_Centro() {
		if (jTextField_Centro == null) jTextField_Centro = fmeComum.campo(330, 32, 120, false);
		return jTextField_Centro;
	}

	public JTextField getJTextField_Lisboa() {
		if (jTextField_Lisboa == null) jTextField_Lisboa = fmeComum.campo(565, 32, 120, false);
		return jTextField_Lisboa;
	}

	public JTextField getJTextField_Alentejo() {
		if (jTextField_Alentejo == null) jTextField_Alentejo = fmeComum.campo(95, 57, 120, false);
		return jTextField_Alentejo;
	}

	public JTextField getJTextField_Algarve() {
		if (jTextField_Algarve == null) jTextField_Algarve = fmeComum.campo(330, 57, 120, false);
		return jTextField_Algarve;
	}

	public JTextField getJTextField_AutGestao() {
		if (jTextField_AutGestao == null) {
			jTextField_AutGestao = fmeComum.campo(165, 82, 520, false);
			// Set to left alignment after fmeComum.campo creates it; the other NUTS fields keep
			// whatever alignment campo gives them.
			jTextField_AutGestao.setHorizontalAlignment(SwingConstants.LEFT);
		}
		return jTextField_AutGestao;
	}

	private JPanel getJPanel_Dominios() {
		if (jPanel_Dominios == null) {
			JLabel t = fmeComum.etiqueta("<html>Insere-se nos domínios prioritários da estratégia de I&I para uma especialização inteligente?</html>", 12, 8, 600);
			t.setFont(fmeComum.letra_bold);

			// The check boxes sit at x 640 and 690 on the title's row, just past the 600-wide
			// title that starts at x 12 and ends at 612. They are public fields built here
			// directly rather than by getters, so they exist only once this block has been built,
			// which the constructor does.
			jCheckBox_Dominios_Sim = fmeComum.caixa("Sim", 640, 8, 50);
			jCheckBox_Dominios_Nao = fmeComum.caixa("Não", 690, 8, 55);
			// The box returned by fmeComum.grupo for the pair is kept in jCheckBox_Dominios_Clear
			// and added to the block.
			jCheckBox_Dominios_Clear = fmeComum.grupo(new JCheckBox[] { jCheckBox_Dominios_Sim, jCheckBox_Dominios_Nao });

			// The two row buttons sit 35 pixels apart near the right edge at y 34, just above the
			// table that starts at y 60.
			jButton_Dominios_Add = fmeComum.botao(fmeComum.novaLinha, "Acrescentar linha", fmeApp.width - 140, 34);
			jButton_Dominios_Add.addMouseListener(new Frame_Params_jButton_Dominios_Add_mouseAdapter(this));
			jButton_Dominios_Del = fmeComum.botao(fmeComum.apagarLinha, "Apagar linha", fmeApp.width - 105, 34);
			jButton_Dominios_Del.addMouseListener(new Frame_Params_jButton_Dominios_Del_mouseAdapter(this));

			jScrollPane_Dominios = new JScrollPane();
			// The table viewport runs from y 60 to 172; the count label and the justification
			// caption follow at y 180, and the text area runs from 200 to 350, all inside the
			// 365-high block.
			jScrollPane_Dominios.setBounds(new Rectangle(15, 60, fmeApp.width - 90, 112));
			jScrollPane_Dominios.setViewportView(getJTable_Dominios());

			jLabel_Count = fmeComum.etiqueta("", fmeApp.width - 170, 180, 100);
			jLabel_Count.setHorizontalAlignment(SwingConstants.RIGHT);

			jScrollPane_Fundamenta = new JScrollPane();
			jScrollPane_Fundamenta.setBounds(new Rectangle(15, 200, fmeApp.width - 90, 150));
			jScrollPane_Fundamenta.setViewportView(getJTextArea_Fundamenta());

			jPanel_Dominios = new JPanel();
			jPanel_Dominios.setLayout(null);
			jPanel_Dominios.setBounds(new Rectangle(15, 250, fmeApp.width - 60, 365));
			jPanel_Dominios.setBorder(fmeComum.blocoBorder);
			jPanel_Dominios.add(t, null);
			jPanel_Dominios.add(jCheckBox_Dominios_Sim, null);
			jPanel_Dominios.add(jCheckBox_Dominios_Nao, null);
			jPanel_Dominios.add(jCheckBox_Dominios_Clear, null);
			jPanel_Dominios.add(fmeComum.etiqueta("Em caso afirmativo, indique qual/quais", 15, 36, 400), null);
			jPanel_Dominios.add(jButton_Dominios_Add, null);
			jPanel_Dominios.add(jButton_Dominios_Del, null);
			jPanel_Dominios.add(jScrollPane_Dominios, null);
			jPanel_Dominios.add(fmeComum.etiqueta("Fundamentação da inserção", 15, 180, 400), null);
			jPanel_Dominios.add(jLabel_Count, null);
			jPanel_Dominios.add(jScrollPane_Fundamenta, null);
		}
		return jPanel_Dominios;
	}

	public JTable getJTable_Dominios() {
		if (jTable_Dominios == null) {
			jTable_Dominios = new JTable_Tip(-1);
			jTable_Dominios.setRowHeight(18);
		}
		return jTable_Dominios;
	}

	public JTextArea getJTextArea_Fundamenta() {
		if (jTextArea_Fundamenta == null) {
			jTextArea_Fundamenta = fmeComum.texto();
			// Each key release in the text area calls CBData.Dominios.on_update("fundamenta"), the
			// same call that clear_page makes last.
			jTextArea_Fundamenta.addKeyListener(new KeyAdapter() {
				public void keyReleased(KeyEvent e) {
					CBData.Dominios.on_update("fundamenta");
				}
			});
		}
		return jTextArea_Fundamenta;
	}

	/**
	 * Package-private click handlers that forward to CBData.TabDominios.on_add_row and on_del_row;
	 * any class in package fme can reach them.
	 */
	void jButton_Dominios_Add_mouseClicked(MouseEvent e) { CBData.TabDominios.on_add_row(); }
	void jButton_Dominios_Del_mouseClicked(MouseEvent e) { CBData.TabDominios.on_del_row(); }

	public void print_page() {
		String caption = fmeApp.Paginas.getCaption(tag);
		print_handler = new CHPrint(this);
		print_handler.start();
		// Scales to 1.05 times the year block's width; all three blocks share the width
		// fmeApp.width - 60, so any of them gives the same figure.
		print_handler.scaleToWidth((int) (1.05 * getJPanel_Anos().getWidth()));
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = fmeComum.title;
		print_handler.footer_pag = _lib.get_pagina(caption);
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
	}
	public int print(Graphics g, PageFormat pf, int pageIndex) { return print_handler.print(g, pf, pageIndex); }
	public void clear_page() {
		// Clears the three data holders first and notifies last, so the update runs against fully
		// emptied data.
		CBData.Params.Clear();
		CBData.Dominios.Clear();
		CBData.TabDominios.Clear();
		CBData.Dominios.on_update("fundamenta");
	}
	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeApp.Paginas.getCaption(tag));
		// Results for CBData.Params and then CBData.Dominios are added to one group named after
		// the page caption.
		grp.add_grp(CBData.Params.validar(null));
		grp.add_grp(CBData.Dominios.validar(null));
		return grp;
	}
}
