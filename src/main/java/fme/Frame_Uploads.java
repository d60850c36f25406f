/*
 * Lays out a fixed list of five upload documents, each a row of checkboxes, file fields and a
 * status label, above a consent checkbox and an observations box. Row widgets are made by
 * documento and exposed as public fields, while the status labels are kept in estados under
 * "upload_PB" and "upload_01" to "upload_04", the same names as the data fields, so update_icon
 * can reach them by name. Ticking either visible checkbox of a row asks CBData.Uploads to
 * revalidate both fields of that row. Clearing and validation act on CBData.Uploads as a whole,
 * and printing follows the same CHPrint sequence as the other pages.
 */
package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class Frame_Uploads extends JInternalFrame implements Pagina_Base {
	private static final long serialVersionUID = 1L;

	CHPrint print_handler;

	private JPanel jContentPane = null;
	private JLabel jLabel_PT2020 = null;
	private JLabel jLabel_Titulo = null;

	private JPanel jPanel_Uploads = null;
	private JCheckBox jCheckBox_Visto = null;
	/**
	 * The _Clear boxes are zero-size and hidden; the Aplicavel and Upload boxes are the visible
	 * ones of each row.
	 */
	public JCheckBox jCheckBox_Aplicavel_B, jCheckBox_Aplicavel_B_Clear, jCheckBox_Upload_B, jCheckBox_Upload_B_Clear;
	public JCheckBox jCheckBox_Aplicavel_1, jCheckBox_Aplicavel_1_Clear, jCheckBox_Upload_1, jCheckBox_Upload_1_Clear;
	public JCheckBox jCheckBox_Aplicavel_2, jCheckBox_Aplicavel_2_Clear, jCheckBox_Upload_2, jCheckBox_Upload_2_Clear;
	public JCheckBox jCheckBox_Aplicavel_3, jCheckBox_Aplicavel_3_Clear, jCheckBox_Upload_3, jCheckBox_Upload_3_Clear;
	public JCheckBox jCheckBox_Aplicavel_4, jCheckBox_Aplicavel_4_Clear, jCheckBox_Upload_4, jCheckBox_Upload_4_Clear;
	/**
	 * Rows B and 1 to 4 match the suffixes PB and 01 to 04 passed to documento.
	 */
	public JTextField jTextField_FileUpld_B, jTextField_FileUpld_1, jTextField_FileUpld_2, jTextField_FileUpld_3, jTextField_FileUpld_4;
	public JTextField jTextField_FileSrvUpld_B, jTextField_FileSrvUpld_1, jTextField_FileSrvUpld_2, jTextField_FileSrvUpld_3, jTextField_FileSrvUpld_4;
	// estado de cada documento, pela etiqueta do campo upload_*
	HashMap estados = new HashMap();
	private JScrollPane jScrollPane_Obs = null;
	private JTextArea jTextArea_Obs = null;

	String tag = "";

	public Frame_Uploads() { initialize(); }
	public void set_params(String _tag, HashMap par) { tag = _tag; }
	/**
	 * Height 470 covers the uploads panel, which ends at y 450 (top 50 plus height 400).
	 */
	public Dimension getSize() { return new Dimension(fmeApp.width - 35, 470); }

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
			jLabel_Titulo = new LabelTitulo("DOCUMENTOS PARA UPLOAD");

			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.add(jLabel_Titulo, null);
			jContentPane.add(jLabel_PT2020, null);
			jContentPane.add(getJPanel_Uploads(), null);
		}
		return jContentPane;
	}

	/** Uma linha de documento: aplicável, ficheiro, carregado, ficheiro no servidor, estado. */
	private Object[] documento(final String sufixo, String texto, int y) {
		// Fixed slots: 0 applicable, 1 its hidden companion, 2 uploaded, 3 its hidden companion, 4
		// and 5 the two file fields, 6 the status label; getJPanel_Uploads casts by these indexes,
		// so the order must not change.
		Object[] c = new Object[7];
		c[0] = fmeComum.caixa("", 300, y, 22);
		c[1] = fmeComum.caixa("", 0, 0, 0);
		c[2] = fmeComum.caixa("", 520, y, 22);
		c[3] = fmeComum.caixa("", 0, 0, 0);
		c[4] = fmeComum.campo(330, y, 185, true);
		c[5] = fmeComum.campo(550, y, 130, false);
		JLabel estado = fmeComum.etiqueta("", 690, y, 90);
		// Registered while the page is built, so update_icon later finds the label for sufixo "01"
		// under "upload_01".
		estados.put("upload_" + sufixo, estado);
		c[6] = estado;
		((JCheckBox) c[1]).setVisible(false);
		((JCheckBox) c[3]).setVisible(false);
		// One listener shared by both visible boxes; sufixo is final so the anonymous class can
		// capture it.
		ActionListener l = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				CBData.Uploads.getByName("aplicavel_" + sufixo).vldOnline();
				CBData.Uploads.getByName("upload_" + sufixo).vldOnline();
			}
		};
		((JCheckBox) c[0]).addActionListener(l);
		((JCheckBox) c[2]).addActionListener(l);
		// Adds straight into jPanel_Uploads, so the panel must already be assigned;
		// getJPanel_Uploads assigns it before the first call.
		jPanel_Uploads.add(fmeComum.etiqueta(texto, 15, y, 280), null);
		// Every slot goes on the panel, the hidden boxes included.
		for (int i = 0; i < c.length; i++) jPanel_Uploads.add((java.awt.Component) c[i], null);
		return c;
	}

	private JPanel getJPanel_Uploads() {
		if (jPanel_Uploads == null) {
			jPanel_Uploads = new JPanel();
			jPanel_Uploads.setLayout(null);
			jPanel_Uploads.setBounds(new Rectangle(15, 50, fmeApp.width - 60, 400));
			jPanel_Uploads.setBorder(fmeComum.blocoBorder);
			jPanel_Uploads.add(getJCheckBox_Visto(), null);
			jPanel_Uploads.add(fmeComum.etiqueta("<html>Tomei conhecimento e declaro que os documentos assinalados serão enviados por upload</html>", 45, 12, 700), null);
			String[] titulos = { "Documento", "Aplicável", "Ficheiro", "Carregado", "No servidor", "Estado" };
			// Each x position pairs by index with titulos, so both arrays must keep the same
			// length.
			int[] xs = { 15, 285, 340, 500, 560, 690 };
			for (int i = 0; i < titulos.length; i++) {
				JLabel h = fmeComum.etiqueta(titulos[i], xs[i], 45, 100);
				h.setFont(fmeComum.letra_bold);
				jPanel_Uploads.add(h, null);
			}

			// Rows sit 25 pixels apart, from y 70 to 170, under the header row at y 45.
			Object[] c = documento("PB", "Parte B - Anexo Técnico", 70);
			jCheckBox_Aplicavel_B = (JCheckBox) c[0]; jCheckBox_Aplicavel_B_Clear = (JCheckBox) c[1];
			jCheckBox_Upload_B = (JCheckBox) c[2]; jCheckBox_Upload_B_Clear = (JCheckBox) c[3];
			jTextField_FileUpld_B = (JTextField) c[4]; jTextField_FileSrvUpld_B = (JTextField) c[5];
			c = documento("01", "Documento 1", 95);
			jCheckBox_Aplicavel_1 = (JCheckBox) c[0]; jCheckBox_Aplicavel_1_Clear = (JCheckBox) c[1];
			jCheckBox_Upload_1 = (JCheckBox) c[2]; jCheckBox_Upload_1_Clear = (JCheckBox) c[3];
			jTextField_FileUpld_1 = (JTextField) c[4]; jTextField_FileSrvUpld_1 = (JTextField) c[5];
			c = documento("02", "Documento 2", 120);
			jCheckBox_Aplicavel_2 = (JCheckBox) c[0]; jCheckBox_Aplicavel_2_Clear = (JCheckBox) c[1];
			jCheckBox_Upload_2 = (JCheckBox) c[2]; jCheckBox_Upload_2_Clear = (JCheckBox) c[3];
			jTextField_FileUpld_2 = (JTextField) c[4]; jTextField_FileSrvUpld_2 = (JTextField) c[5];
			c = documento("03", "Documento 3", 145);
			jCheckBox_Aplicavel_3 = (JCheckBox) c[0]; jCheckBox_Aplicavel_3_Clear = (JCheckBox) c[1];
			jCheckBox_Upload_3 = (JCheckBox) c[2]; jCheckBox_Upload_3_Clear = (JCheckBox) c[3];
			jTextField_FileUpld_3 = (JTextField) c[4]; jTextField_FileSrvUpld_3 = (JTextField) c[5];
			c = documento("04", "Documento 4", 170);
			jCheckBox_Aplicavel_4 = (JCheckBox) c[0]; jCheckBox_Aplicavel_4_Clear = (JCheckBox) c[1];
			jCheckBox_Upload_4 = (JCheckBox) c[2]; jCheckBox_Upload_4_Clear = (JCheckBox) c[3];
			jTextField_FileUpld_4 = (JTextField) c[4]; jTextField_FileSrvUpld_4 = (JTextField) c[5];

			jPanel_Uploads.add(fmeComum.etiqueta("Observações", 15, 205, 300), null);
			jScrollPane_Obs = new JScrollPane();
			jScrollPane_Obs.setBounds(new Rectangle(15, 225, fmeApp.width - 90, 160));
			jScrollPane_Obs.setViewportView(getJTextArea_Obs());
			jPanel_Uploads.add(jScrollPane_Obs, null);
		}
		return jPanel_Uploads;
	}

	public JCheckBox getJCheckBox_Visto() {
		if (jCheckBox_Visto == null) jCheckBox_Visto = fmeComum.caixa("", 15, 12, 22);
		return jCheckBox_Visto;
	}

	public JTextArea getJTextArea_Obs() {
		if (jTextArea_Obs == null) jTextArea_Obs = fmeComum.texto();
		return jTextArea_Obs;
	}

	/** Mostra se o documento se aplica e se está marcado como carregado. */
	void update_icon(String tag, String aplicavel, String upload) {
		// Unknown tags are ignored, so a call for a row that documento never built changes
		// nothing.
		JLabel l = (JLabel) estados.get(tag);
		if (l == null) return;
		// Example: aplicavel "S" and upload "N" give "por carregar"; any aplicavel other than "S"
		// blanks the text whatever upload holds.
		l.setText(!"S".equals(aplicavel) ? "" : "S".equals(upload) ? "carregado" : "por carregar");
		// Colour depends on upload alone: "S" gives color_1, anything else, null included, gives
		// red.
		l.setForeground("S".equals(upload) ? fmeComum.color_1 : java.awt.Color.red);
	}

	public void print_page() {
		String caption = fmeApp.Paginas.getCaption(tag);
		print_handler = new CHPrint(this);
		print_handler.start();
		// Scaled to 819 when fmeApp.width is 840 (panel 780 times 1.05).
		print_handler.scaleToWidth((int) (1.05 * getJPanel_Uploads().getWidth()));
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = fmeComum.title;
		print_handler.footer_pag = _lib.get_pagina(caption);
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
	}
	public int print(Graphics g, PageFormat pf, int pageIndex) { return print_handler.print(g, pf, pageIndex); }
	public void clear_page() {
		CBData.Uploads.Clear();
		// after_open runs on the emptied block right after Clear, in that order.
		CBData.Uploads.after_open();
	}
	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeApp.Paginas.getCaption(tag));
		// Validation covers the whole CBData.Uploads block, not only the rows shown here.
		grp.add_grp(CBData.Uploads.validar(null));
		return grp;
	}
}
