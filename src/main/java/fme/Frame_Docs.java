/*
 * Builds a fixed-position form page that lists five numbered documents to upload. Each row pairs a
 * bordered text block with a checkbox in a right-hand column. Above the list are an
 * acknowledgement row with its own checkbox and a note about submitting part B. The constructor
 * builds everything in one pass: initialize installs the content pane, which builds the inner
 * panel and creates the public checkboxes. set_params stores the page key that print_page and
 * validar_pg use to look up the caption, and print_page sets up a fresh print handler that the
 * print callback then forwards to.
 */
package fme;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

public class Frame_Docs extends JInternalFrame implements Pagina_Base {
  private static final long serialVersionUID = 1L;

	/**
	 * Replaced on every print_page call. print forwards to whichever handler was made last, so
	 * print_page has to run before print.
	 */
	CHPrint print_handler;

 	/**
 	 * Built once by getJContentPane. It uses absolute positioning, so each child is placed only by
 	 * its own setBounds call.
 	 */
 	private JPanel jContentPane = null;

 	private JLabel jLabel_PT2020 = null;
  private JLabel jLabel_Titulo = null;

	private JPanel jPanel_Projecto = null;
	private JLabel jLabel_Projecto = null;
	private JLabel jLabel_Promotor_Frame2 = null;
  private JLabel jLabel_Frame1_1 = null;
  private JLabel jLabel_Texto1_1 = null;
  private JLabel jLabel_Frame1_2 = null;
  private JLabel jLabel_Texto1_2 = null;
  private JLabel jLabel_Frame1_3 = null;
  private JLabel jLabel_Texto1_3 = null;
  private JLabel jLabel_Frame1_4 = null;
  private JLabel jLabel_Texto1_4 = null;
  private JLabel jLabel_Frame1_5 = null;
  private JLabel jLabel_Texto1_5 = null;

	private JCheckBox jCheckBox_visto = null;
	private JCheckBox jCheckBox_visto_Clear = null;

  private JLabel  jLabel_FrameB = null;
  private javax.swing.JLabel jLabel_ParteB = null;

	private javax.swing.JLabel jLabel_Submeter = null;
  private JLabel jLabel_Docs = null;
  private JTextField jTextField_Empresa = null;
  private JLabel jLabel_Frame = null;
  private JLabel jLabel_11 = null;
  /**
   * One checkbox per numbered document row, from 1 to 5. They are created inside
   * getJPanel_Projecto, which the constructor reaches, so they are non-null once construction
   * returns.
   */
  public JCheckBox jCheckBox_1 = null;
	/**
	 * The _Clear boxes are created only by their own getters. Each stays null until its getter is
	 * called and is hidden as soon as it is made.
	 */
	public JCheckBox jCheckBox_1_Clear = null;
  public JCheckBox jCheckBox_2 = null;
  public JCheckBox jCheckBox_2_Clear = null;
  public JCheckBox jCheckBox_3 = null;
  public JCheckBox jCheckBox_3_Clear = null;
  public JCheckBox jCheckBox_4 = null;
  public JCheckBox jCheckBox_4_Clear = null;
  public JCheckBox jCheckBox_5 = null;
  public JCheckBox jCheckBox_5_Clear = null;

	/**
	 * Page key from set_params. It starts empty, so set_params must run before print_page or
	 * validar_pg for the caption lookup to use this page's key.
	 */
	String tag = "";

	public Frame_Docs() { initialize(); }
	/**
	 * Only the key is kept; the map argument is never read.
	 */
	public void set_params(String _tag, HashMap par) { tag = _tag; }
	/**
	 * Always reports a height of 525, while initialize sets 1500, so callers that size from
	 * getSize see the shorter value. With fmeApp.width at 700, this returns 665 by 525.
	 */
	public Dimension getSize() { return new Dimension(fmeApp.width - 35, 525); }

 	private void initialize() {
 		// The 1500 height covers the hidden box at y 1282 on the content pane. The width tracks
 		// the application width minus 35.
 		this.setSize(fmeApp.width - 35, 1500);
 		this.setContentPane(getJContentPane());
 		this.setResizable(false);
 		this.setBorder(null);
 		getContentPane().setLayout(null);
 		this.setDebugGraphicsOptions(0);
 		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
  }

 	private JPanel getJContentPane() {
 		// Lazy guard: the pane and its children are created on the first call only, and later
 		// calls return the same pane.
 		if(jContentPane == null) {
 			jLabel_PT2020 = new Label2020();
      jLabel_Titulo = new LabelTitulo( "DOCUMENTAÇÃO A APRESENTAR");

 			jContentPane = new JPanel();
 			jContentPane.setLayout(null);
 			jContentPane.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
 			jContentPane.add(jLabel_Titulo, null);
 			jContentPane.add(jLabel_PT2020, null);
 			jContentPane.add(getJPanel_Projecto(), null);
 			// Of the hidden _Clear boxes, this is the only one attached to a container. It sits
 			// below the inner panel, at y 1282.
 			jContentPane.add(getJCheckBox_visto_Clear(), null);
 		}
 		return jContentPane;
  }

 	private JPanel getJPanel_Projecto() {
 		// The guard matters because print_page also calls this getter. It must return the panel
 		// already on screen, so that this panel's width drives the print scale rather than a new
 		// panel's.
 		if(jPanel_Projecto == null) {
      // The checkboxes sit at x 581, inside the right-hand column frame (x 579, width 47). Each
      // one's y and height lie within its row: box 4 spans 322 to 382, inside row 4, which spans
      // 319 to 384.
      jCheckBox_1 = new JCheckBox();
      jCheckBox_1.setBounds(new Rectangle(581, 181, 44,43));
      jCheckBox_1.setText("");
      jCheckBox_1.setHorizontalAlignment(SwingConstants.CENTER);
      jCheckBox_2 = new JCheckBox();
      jCheckBox_2.setBounds(new Rectangle(581, 241, 44,23));
      jCheckBox_2.setText("");
      jCheckBox_2.setHorizontalAlignment(SwingConstants.CENTER);
      jCheckBox_3 = new JCheckBox();
      jCheckBox_3.setBounds(new Rectangle(581, 275, 44,42));
      jCheckBox_3.setText("");
      jCheckBox_3.setHorizontalAlignment(SwingConstants.CENTER);
      jCheckBox_4 = new JCheckBox();
      jCheckBox_4.setBounds(new Rectangle(581, 322, 44,60));
      jCheckBox_4.setText("");
      jCheckBox_4.setHorizontalAlignment(SwingConstants.CENTER);
      jCheckBox_5 = new JCheckBox();
      jCheckBox_5.setBounds(new Rectangle(581, 387, 44,20));
      jCheckBox_5.setText("");
      jCheckBox_5.setHorizontalAlignment(SwingConstants.CENTER);
      // Empty bordered labels serve as drawn boxes. JLabel is not opaque by default, so the text
      // labels placed over them stay visible.
      jLabel_Frame = new JLabel();
      jLabel_Frame.setBounds(new Rectangle(11, 11, 616, 40));
      jLabel_Frame.setBorder(BorderFactory.createLineBorder(SystemColor.inactiveCaption, 1));

      jLabel_Projecto = new JLabel();
			jLabel_Projecto.setText("<html>Tomámos conhecimento e declaramos estar em condições de enviar os elementos assinalados via upload</html>");
			jLabel_Projecto.setBounds(new Rectangle(18, 22, 570, 18));
			jLabel_Projecto.setFont(fmeComum.letra);

      jLabel_Submeter = new JLabel();
			jLabel_Submeter.setBounds(new Rectangle(18, 62,605,32));
			jLabel_Submeter.setText("<html>Depois de efetuar o download e de estar devidamente preenchido deve submeter (por upload) a parte B da candidatura (Anexo Técnico)</html>");
			jLabel_Submeter.setFont(fmeComum.letra);

      jLabel_FrameB = new JLabel();
      jLabel_FrameB.setBounds(new Rectangle(11, 103, 616, 40));
      jLabel_FrameB.setBorder(BorderFactory.createLineBorder(SystemColor.inactiveCaption, 1));

      jLabel_ParteB = new javax.swing.JLabel();
      jLabel_ParteB.setBounds(new Rectangle(18, 114, 605, 18));
      jLabel_ParteB.setText("<html><b>Parte B - Anexo Técnico descritivo</b></html>");
      jLabel_ParteB.setFont(fmeComum.letra);

      jLabel_Docs = new JLabel();
			jLabel_Docs.setBounds(new Rectangle(18, 155, 607,18));
			jLabel_Docs.setText("<html>Os documentos a apresentar na fase de candidatura são os seguintes:</html>");
			jLabel_Docs.setFont(fmeComum.letra);

      // One border instance is shared by the column frame and all five row frames. A line border
      // keeps no per-component state, so sharing it is enough.
      Border border1a = BorderFactory.createLineBorder(SystemColor.inactiveCaption, 1);
      jLabel_Promotor_Frame2 = new JLabel();
      jLabel_Promotor_Frame2.setBorder(border1a);
      // The column frame spans y 178 to 412, from the top of row 1 to the bottom of row 5 (383 +
      // 29), so it outlines all five checkboxes.
      jLabel_Promotor_Frame2.setBounds(new Rectangle(579, 178, 47, 234));

      jLabel_Frame1_1 = new JLabel();
      jLabel_Frame1_1.setBorder(border1a);
      jLabel_Frame1_1.setText("");
      // Rows stack with a one-pixel overlap so that neighbouring borders share a line. Row 1 ends
      // at 178 + 48 = 226 and row 2 starts at 225; the same holds at 272, 319 and 383. Each row
      // ends at x 626, matching the column frame's right edge (579 + 47).
      jLabel_Frame1_1.setBounds(new Rectangle(11, 178, 615,48));
      jLabel_Texto1_1 = new JLabel();
			jLabel_Texto1_1.setText("<html><strong>1 - </strong>Minuta de contrato de consórcio acordado pelos co-promotores. O contrato de consórcio deverá ser remetido à ANI, devidamente assinado por todos os co-promotores, até 30 dias úteis após a data limite para apresentação de candidaturas ao concurso.</html>");
			// The text starts 8 px inside the frame and stops at x 577, just left of the checkbox
			// column at 579. The HTML wrapper lets the long sentence wrap within the fixed 44 px
			// height.
			jLabel_Texto1_1.setBounds(new Rectangle(19, 180, 558,44));
			jLabel_Texto1_1.setFont(fmeComum.letra);

      jLabel_Frame1_2 = new JLabel();
      jLabel_Frame1_2.setBorder(border1a);
      jLabel_Frame1_2.setText("");
      jLabel_Frame1_2.setBounds(new Rectangle(11, 225,615,48));
      jLabel_Texto1_2 = new JLabel();
      jLabel_Texto1_2.setText("<html><strong>2 - </strong>Proposta de conteúdo de contrato, ou o contrato se este já existir, relativo a despesas com aquisição de patentes previstas na subalínea ii) da alínea a)do n.º 1 do artigo 72º do Regulamento Específico do Domínio da Competitividade e internacionalização (RECI)</html>");
      jLabel_Texto1_2.setBounds(new Rectangle(19, 227, 558,44));
      jLabel_Texto1_2.setFont(fmeComum.letra);

      jLabel_Frame1_3 = new JLabel();
      jLabel_Frame1_3.setBorder(border1a);
      jLabel_Frame1_3.setText("");
      jLabel_Frame1_3.setBounds(new Rectangle(11, 272, 615,48));
      jLabel_Texto1_3 = new JLabel();
      jLabel_Texto1_3.setText("<html><strong>3 - </strong>Protocolos que sustentem os investimentos em Assistência Técnica, Científica e Consultoria de valor superior a € 20.000,00, com excepção das situações em que tal não seja possível em virtude do cumprimento das regras da contratação pública</html>");
      jLabel_Texto1_3.setBounds(new Rectangle(19, 274, 558,44));
      jLabel_Texto1_3.setFont(fmeComum.letra);

      jLabel_Frame1_4 = new JLabel();
      jLabel_Frame1_4.setBorder(border1a);
      jLabel_Frame1_4.setText("");
      // Row 4 is taller (65) because its text label needs 61 px. Changing any row height means
      // shifting every later row, its text label and its checkbox together, and adjusting the
      // column frame's height.
      jLabel_Frame1_4.setBounds(new Rectangle(11, 319,615,65));
      jLabel_Texto1_4 = new JLabel();
      jLabel_Texto1_4.setText("<html><strong>4 - </strong>Além dos documentos referidos em 2 e 3, elementos comprovativos da razoabilidade dos orçamentos dos investimentos relativos à aquisição de bens e serviços não standardizados de valor superior a € 20.000,00 (orçamentos, facturas pró-forma ou outros comprovativos que sustentem os investimentos), com excepção das situações em que tal não seja possível em virtude do cumprimento das regras da contratação pública</html>");
      jLabel_Texto1_4.setBounds(new Rectangle(19, 321, 558,61));
      jLabel_Texto1_4.setFont(fmeComum.letra);

      jLabel_Frame1_5 = new JLabel();
      jLabel_Frame1_5.setBorder(border1a);
      jLabel_Frame1_5.setText("");
      // Row 5 is the shortest row (29). Its bottom edge at 412 fixes the column frame's height at
      // 234.
      jLabel_Frame1_5.setBounds(new Rectangle(11, 383,615,29));
      jLabel_Texto1_5 = new JLabel();
      jLabel_Texto1_5.setText("<html><strong>5 - </strong>Outros elementos adicionais, que entendam por necessário enviar (curricula, ...)</html>");
      jLabel_Texto1_5.setBounds(new Rectangle(19, 385, 558,25));
      jLabel_Texto1_5.setFont(fmeComum.letra);

			jPanel_Projecto = new JPanel();
			jPanel_Projecto.setLayout(null);
			// The panel width follows fmeApp.width minus 60, while the children keep fixed x
			// values reaching 627. The 425 height covers the last row, which ends at 412.
			jPanel_Projecto.setBounds(new Rectangle(15, 50, fmeApp.width - 60, 425));
			jPanel_Projecto.setBorder(fmeComum.blocoBorder);
			jPanel_Projecto.add(jLabel_Projecto);
      jPanel_Projecto.add(jLabel_Promotor_Frame2);
      jPanel_Projecto.add(jLabel_Frame1_1);
      jPanel_Projecto.add(jLabel_Texto1_1);
      jPanel_Projecto.add(jLabel_Frame1_2);
      jPanel_Projecto.add(jLabel_Texto1_2);
      jPanel_Projecto.add(jLabel_Frame1_3);
      jPanel_Projecto.add(jLabel_Texto1_3);
      jPanel_Projecto.add(jLabel_Frame1_4);
      jPanel_Projecto.add(jLabel_Texto1_4);
      jPanel_Projecto.add(jLabel_Frame1_5);
      jPanel_Projecto.add(jLabel_Texto1_5);
      jPanel_Projecto.add(getJCheckBox_visto(), null);
			jPanel_Projecto.add(jLabel_Submeter, null);
			jPanel_Projecto.add(jLabel_FrameB);
			jPanel_Projecto.add(jLabel_ParteB);
			jPanel_Projecto.add(jLabel_Docs, null);
			jPanel_Projecto.add(jLabel_Frame, null);
			jPanel_Projecto.add(jCheckBox_1, null);
			jPanel_Projecto.add(jCheckBox_2, null);
			jPanel_Projecto.add(jCheckBox_3, null);
			jPanel_Projecto.add(jCheckBox_4, null);
			jPanel_Projecto.add(jCheckBox_5, null);
		}
		return jPanel_Projecto;
	}

	public JCheckBox getJCheckBox_visto() {
		if(jCheckBox_visto == null) {
			jCheckBox_visto = new JCheckBox();
			// Placed at the right end of the top frame (x 11 to 627, y 11 to 51), level with the
			// acknowledgement text, which stops at x 588.
			jCheckBox_visto.setBounds(new Rectangle(596, 17, 15, 28));
			jCheckBox_visto.setBorder(BorderFactory.createLineBorder(Color.black));
			jCheckBox_visto.setDebugGraphicsOptions(0);
			// Border painting is off, so the black line border set above is kept but not drawn.
			jCheckBox_visto.setBorderPainted(false);
			jCheckBox_visto.setContentAreaFilled(true);
			jCheckBox_visto.setFocusPainted(false);
			// Zero margins let the box fit its narrow 15 px bounds.
			jCheckBox_visto.setMargin(new Insets(0, 0, 0, 0));
			jCheckBox_visto.setBorderPaintedFlat(true);
			jCheckBox_visto.setFont(fmeComum.letra);
		}
		return jCheckBox_visto;
	}


	/**
	 * Lazily creates a centred, black-bordered field at (547, 145). The constructor path never
	 * calls this getter, so the field exists only after some caller asks for it.
	 */
	public JTextField getJTextField_Empresa() {
		if(jTextField_Empresa == null) {
			jTextField_Empresa = new JTextField();
			jTextField_Empresa.setBounds(new Rectangle(547, 145, 80, 18));
			jTextField_Empresa.setBorder(BorderFactory.createLineBorder(Color.black));
			jTextField_Empresa.setFont(fmeComum.letra);
			jTextField_Empresa.setHorizontalAlignment(SwingConstants.CENTER);

		}
		return jTextField_Empresa;
	}

 public void print_page() {
   // The caption comes from the page key in tag and feeds both the header and the page footer
   // below.
   String caption = fmeApp.Paginas.getCaption(tag);
   // A new handler is made on each call, replacing the one that print would otherwise use.
   print_handler = new CHPrint(this);
   print_handler.start();
   // Scales the output to 5% over the inner panel's width, truncated by the int cast. A 590 px
   // panel gives 1.05 × 590 = 619.5, so 619.
   print_handler.scaleToWidth((int) (1.05 * getJPanel_Projecto().getWidth()));
   print_handler.margem_y = 50;
   print_handler.header = _lib.get_titulo(caption);
   print_handler.footer_medida = fmeComum.title;
   print_handler.footer_pag = _lib.get_pagina(caption);
   // The promoter name is read at the moment print_page runs, not when the page is built.
   print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
   // Every handler field is set before this last call, so the page prints with the finished
   // settings.
   print_handler.print_page();
 }
 /**
  * Printing callback. It forwards each page request to the handler from the latest print_page and
  * depends on that call having happened.
  */
 public int print(Graphics g, PageFormat pf, int pageIndex) { return print_handler.print(g, pf, pageIndex); }
 /**
  * Does nothing, so every checkbox keeps its current state.
  */
 public void clear_page() {  }
 public CHValid_Grp validar_pg() {
   // The group is named by the page caption, and no checks are added to it here.
   CHValid_Grp grp = new CHValid_Grp(fmeApp.Paginas.getCaption(tag));
   return grp;
 }

 /**
  * A hidden box created once and attached to the content pane by getJContentPane. Its bounds (33,
  * 1282) are in content-pane coordinates.
  */
 public JCheckBox getJCheckBox_visto_Clear() {
  if(jCheckBox_visto_Clear == null) {
   jCheckBox_visto_Clear = new JCheckBox();
   jCheckBox_visto_Clear.setBounds(new Rectangle(33, 1282, 15, 15));
   jCheckBox_visto_Clear.setBorder(BorderFactory.createLineBorder(Color.black));
   jCheckBox_visto_Clear.setDebugGraphicsOptions(0);
   jCheckBox_visto_Clear.setBorderPainted(false);
   jCheckBox_visto_Clear.setContentAreaFilled(true);
   jCheckBox_visto_Clear.setFocusPainted(false);
   jCheckBox_visto_Clear.setMargin(new Insets(0, 0, 0, 0));
   jCheckBox_visto_Clear.setBorderPaintedFlat(true);
   jCheckBox_visto_Clear.setFont(fmeComum.letra);
      jCheckBox_visto_Clear.setVisible(false);
  }
  return jCheckBox_visto_Clear;
 }

 /**
  * Same lazy pattern for the row 1 box: it is built once, given the same bounds (33, 1282) as the
  * other hidden boxes, and made invisible. The constructor does not call this getter.
  */
 public JCheckBox getJCheckBox_1_Clear() {
  if(jCheckBox_1_Clear == null) {
   jCheckBox_1_Clear = new JCheckBox();
   jCheckBox_1_Clear.setBounds(new Rectangle(33, 1282, 15, 15));
   jCheckBox_1_Clear.setBorder(BorderFactory.createLineBorder(Color.black));
   jCheckBox_1_Clear.setDebugGraphicsOptions(0);
   jCheckBox_1_Clear.setBorderPainted(false);
   jCheckBox_1_Clear.setContentAreaFilled(true);
   jCheckBox_1_Clear.setFocusPainted(false);
   jCheckBox_1_Clear.setMargin(new Insets(0, 0, 0, 0));
   jCheckBox_1_Clear.setBorderPaintedFlat(true);
   jCheckBox_1_Clear.setFont(fmeComum.letra);
      jCheckBox_1_Clear.setVisible(false);
  }
  return jCheckBox_1_Clear;
 }

 /**
  * Hidden box for row 2, built on the first call only and returned unchanged afterwards.
  */
 public JCheckBox getJCheckBox_2_Clear() {
  if(jCheckBox_2_Clear == null) {
   jCheckBox_2_Clear = new JCheckBox();
   jCheckBox_2_Clear.setBounds(new Rectangle(33, 1282, 15, 15));
   jCheckBox_2_Clear.setBorder(BorderFactory.createLineBorder(Color.black));
   jCheckBox_2_Clear.setDebugGraphicsOptions(0);
   jCheckBox_2_Clear.setBorderPainted(false);
   jCheckBox_2_Clear.setContentAreaFilled(true);
   jCheckBox_2_Clear.setFocusPainted(false);
   jCheckBox_2_Clear.setMargin(new Insets(0, 0, 0, 0));
   jCheckBox_2_Clear.setBorderPaintedFlat(true);
   jCheckBox_2_Clear.setFont(fmeComum.letra);
      jCheckBox_2_Clear.setVisible(false);
  }
  return jCheckBox_2_Clear;
 }

 /**
  * Hidden box for row 3; its configuration is identical to the row 1 box apart from the field it
  * fills.
  */
 public JCheckBox getJCheckBox_3_Clear() {
  if(jCheckBox_3_Clear == null) {
   jCheckBox_3_Clear = new JCheckBox();
   jCheckBox_3_Clear.setBounds(new Rectangle(33, 1282, 15, 15));
   jCheckBox_3_Clear.setBorder(BorderFactory.createLineBorder(Color.black));
   jCheckBox_3_Clear.setDebugGraphicsOptions(0);
   jCheckBox_3_Clear.setBorderPainted(false);
   jCheckBox_3_Clear.setContentAreaFilled(true);
   jCheckBox_3_Clear.setFocusPainted(false);
   jCheckBox_3_Clear.setMargin(new Insets(0, 0, 0, 0));
   jCheckBox_3_Clear.setBorderPaintedFlat(true);
   jCheckBox_3_Clear.setFont(fmeComum.letra);
      jCheckBox_3_Clear.setVisible(false);
  }
  return jCheckBox_3_Clear;
 }

 /**
  * Hidden box for row 4. Because its bounds match the others, attaching several of these boxes to
  * one container would stack them at the same spot.
  */
 public JCheckBox getJCheckBox_4_Clear() {
  if(jCheckBox_4_Clear == null) {
   jCheckBox_4_Clear = new JCheckBox();
   jCheckBox_4_Clear.setBounds(new Rectangle(33, 1282, 15, 15));
   jCheckBox_4_Clear.setBorder(BorderFactory.createLineBorder(Color.black));
   jCheckBox_4_Clear.setDebugGraphicsOptions(0);
   jCheckBox_4_Clear.setBorderPainted(false);
   jCheckBox_4_Clear.setContentAreaFilled(true);
   jCheckBox_4_Clear.setFocusPainted(false);
   jCheckBox_4_Clear.setMargin(new Insets(0, 0, 0, 0));
   jCheckBox_4_Clear.setBorderPaintedFlat(true);
   jCheckBox_4_Clear.setFont(fmeComum.letra);
      jCheckBox_4_Clear.setVisible(false);
  }
  return jCheckBox_4_Clear;
 }

 /**
  * The last of the five row boxes. Like the others, it is set invisible before it is returned, so
  * it stays hidden unless a caller changes that.
  */
 public JCheckBox getJCheckBox_5_Clear() {
  if(jCheckBox_5_Clear == null) {
   jCheckBox_5_Clear = new JCheckBox();
   jCheckBox_5_Clear.setBounds(new Rectangle(33, 1282, 15, 15));
   jCheckBox_5_Clear.setBorder(BorderFactory.createLineBorder(Color.black));
   jCheckBox_5_Clear.setDebugGraphicsOptions(0);
   jCheckBox_5_Clear.setBorderPainted(false);
   jCheckBox_5_Clear.setContentAreaFilled(true);
   jCheckBox_5_Clear.setFocusPainted(false);
   jCheckBox_5_Clear.setMargin(new Insets(0, 0, 0, 0));
   jCheckBox_5_Clear.setBorderPaintedFlat(true);
   jCheckBox_5_Clear.setFont(fmeComum.letra);
      jCheckBox_5_Clear.setVisible(false);
  }
  return jCheckBox_5_Clear;
 }

}  //  @jve:decl-index=0:visual-constraint="10,10"
