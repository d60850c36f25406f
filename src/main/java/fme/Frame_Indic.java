/*
 * Builds the indicators page with three stacked blocks: an I&DT indicator table, a certifications
 * table, and a justification text area with a count label. All components are created lazily and
 * placed by pixel from fmeApp.width, so moving one block means adjusting the y of each block below
 * it and the height in getSize. Typing in the text area notifies CBData.IndicTxt. Clearing and
 * validation cover IndicIDT, IndicCertif and IndicTxt, and printing uses a CHPrint handler made
 * for each call.
 */
package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

public class Frame_Indic extends JInternalFrame implements Pagina_Base {
	private static final long serialVersionUID = 1L;

	CHPrint print_handler;

	private JPanel jContentPane = null;
	private JLabel jLabel_PT2020 = null;
	private JLabel jLabel_Titulo = null;

	private JPanel jPanel_IndicIDT = null;
	private JScrollPane jScrollPane_IndicIDT = null;
	private JTable jTable_IndicIDT = null;

	private JPanel jPanel_IndicCertif = null;
	private JScrollPane jScrollPane_IndicCertif = null;
	private JTable jTable_IndicCertif = null;

	private JPanel jPanel_Fundam = null;
	private JScrollPane jScrollPane_Fundam = null;
	private JTextArea jTextArea_Fundam = null;
	/**
	 * Public so code outside this page can reach it; here it is only created empty and
	 * right-aligned.
	 */
	public JLabel jLabel_Count = null;

	String tag = "";

	public Frame_Indic() { initialize(); }
	public void set_params(String _tag, HashMap par) { tag = _tag; }
	/**
	 * Height 930: the justification block starts at y 710 and is 215 tall, ending at 925, plus 5
	 * pixels.
	 */
	public Dimension getSize() { return new Dimension(fmeApp.width - 35, 930); }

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
			jLabel_Titulo = new LabelTitulo("INDICADORES");

			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.add(jLabel_Titulo, null);
			jContentPane.add(jLabel_PT2020, null);
			jContentPane.add(getJPanel_IndicIDT(), null);
			jContentPane.add(getJPanel_IndicCertif(), null);
			jContentPane.add(getJPanel_Fundam(), null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_IndicIDT() {
		if (jPanel_IndicIDT == null) {
			JLabel t = fmeComum.etiqueta("Indicadores de I&DT", 12, 10, 400);
			t.setFont(fmeComum.letra_bold);
			jPanel_IndicIDT = new JPanel();
			jPanel_IndicIDT.setLayout(null);
			// Blocks stack with 10 pixel gaps: 50 to 150, 160 to 700, then 710 to 925.
			jPanel_IndicIDT.setBounds(new Rectangle(15, 50, fmeApp.width - 60, 100));
			jPanel_IndicIDT.setBorder(fmeComum.blocoBorder);
			jPanel_IndicIDT.add(t, null);
			jPanel_IndicIDT.add(getJScrollPane_IndicIDT(), null);
		}
		return jPanel_IndicIDT;
	}

	public JScrollPane getJScrollPane_IndicIDT() {
		if (jScrollPane_IndicIDT == null) {
			jScrollPane_IndicIDT = new JScrollPane();
			// A 55 pixel scroll pane in a 100 pixel block: 35 from the top plus 55 leaves 10
			// pixels of bottom margin.
			jScrollPane_IndicIDT.setBounds(new Rectangle(15, 35, fmeApp.width - 90, 55));
			jScrollPane_IndicIDT.setViewportView(getJTable_IndicIDT());
		}
		return jScrollPane_IndicIDT;
	}

	public JTable getJTable_IndicIDT() {
		if (jTable_IndicIDT == null) {
			jTable_IndicIDT = new JTable_Tip(32);
			jTable_IndicIDT.setRowHeight(18);
		}
		return jTable_IndicIDT;
	}

	private JPanel getJPanel_IndicCertif() {
		if (jPanel_IndicCertif == null) {
			JLabel t = fmeComum.etiqueta("Certificações", 12, 10, 400);
			t.setFont(fmeComum.letra_bold);
			jPanel_IndicCertif = new JPanel();
			jPanel_IndicCertif.setLayout(null);
			jPanel_IndicCertif.setBounds(new Rectangle(15, 160, fmeApp.width - 60, 540));
			jPanel_IndicCertif.setBorder(fmeComum.blocoBorder);
			jPanel_IndicCertif.add(t, null);
			jPanel_IndicCertif.add(getJScrollPane_IndicCertif(), null);
		}
		return jPanel_IndicCertif;
	}

	public JScrollPane getJScrollPane_IndicCertif() {
		if (jScrollPane_IndicCertif == null) {
			jScrollPane_IndicCertif = new JScrollPane();
			// Same 35 pixel top offset and 10 pixel bottom margin as the first block: 35 + 495 =
			// 530 in a 540 pixel block.
			jScrollPane_IndicCertif.setBounds(new Rectangle(15, 35, fmeApp.width - 90, 495));
			jScrollPane_IndicCertif.setViewportView(getJTable_IndicCertif());
		}
		return jScrollPane_IndicCertif;
	}

	public JTable getJTable_IndicCertif() {
		if (jTable_IndicCertif == null) {
			jTable_IndicCertif = new JTable_Tip(20);
			jTable_IndicCertif.setRowHeight(18);
		}
		return jTable_IndicCertif;
	}

	private JPanel getJPanel_Fundam() {
		if (jPanel_Fundam == null) {
			JLabel t = fmeComum.etiqueta("Fundamentação dos Indicadores", 12, 10, 400);
			t.setFont(fmeComum.letra_bold);
			jLabel_Count = fmeComum.etiqueta("", fmeApp.width - 170, 10, 100);
			jLabel_Count.setHorizontalAlignment(SwingConstants.RIGHT);
			jScrollPane_Fundam = new JScrollPane();
			// 35 + 170 = 205 inside a 215 pixel block, again leaving 10 pixels of margin.
			jScrollPane_Fundam.setBounds(new Rectangle(15, 35, fmeApp.width - 90, 170));
			jScrollPane_Fundam.setViewportView(getJTextArea_Fundam());
			jPanel_Fundam = new JPanel();
			jPanel_Fundam.setLayout(null);
			jPanel_Fundam.setBounds(new Rectangle(15, 710, fmeApp.width - 60, 215));
			jPanel_Fundam.setBorder(fmeComum.blocoBorder);
			jPanel_Fundam.add(t, null);
			jPanel_Fundam.add(jLabel_Count, null);
			jPanel_Fundam.add(jScrollPane_Fundam, null);
		}
		return jPanel_Fundam;
	}

	public JTextArea getJTextArea_Fundam() {
		if (jTextArea_Fundam == null) {
			jTextArea_Fundam = fmeComum.texto();
			// Every key release notifies CBData.IndicTxt under the "texto" key.
			jTextArea_Fundam.addKeyListener(new KeyAdapter() {
				public void keyReleased(KeyEvent e) {
					CBData.IndicTxt.on_update("texto");
				}
			});
		}
		return jTextArea_Fundam;
	}

	public void print_page() {
		String caption = fmeApp.Paginas.getCaption(tag);
		print_handler = new CHPrint(this);
		print_handler.start();
		// The print scale is 1.05 times the first block width; all three blocks share the same
		// width.
		print_handler.scaleToWidth((int) (1.05 * getJPanel_IndicIDT().getWidth()));
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = fmeComum.title;
		print_handler.footer_pag = _lib.get_pagina(caption);
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
	}
	/**
	 * Rendering is delegated to the handler from the latest print_page call.
	 */
	public int print(Graphics g, PageFormat pf, int pageIndex) { return print_handler.print(g, pf, pageIndex); }
	public void clear_page() {
		CBData.IndicIDT.Clear();
		CBData.IndicCertif.Clear();
		CBData.IndicTxt.Clear();
		// on_update runs after Clear with the same key the key listener uses, so the emptied text
		// passes through the same update step as typed text.
		CBData.IndicTxt.on_update("texto");
	}
	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeApp.Paginas.getCaption(tag));
		// Each of the three data objects validates itself, and its group is added in page order:
		// the I&DT table, then certifications, then the text.
		grp.add_grp(CBData.IndicIDT.validar(null));
		grp.add_grp(CBData.IndicCertif.validar(null));
		grp.add_grp(CBData.IndicTxt.validar(null));
		return grp;
	}
}
