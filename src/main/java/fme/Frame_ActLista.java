/*
 * Builds a fixed-layout Swing page with one table of project activities in a bordered panel with
 * row-editing buttons, and connects it to the page framework through Pagina_Base. Components are
 * created lazily by getters reached from initialize, nested as content pane, panel, scroll pane
 * and table, and that order matters because the table reads the scroll pane's width. Button
 * clicks, clear_page and validar_pg all act on the shared CBData.ActLista object; delete and
 * insert first ask del_ins_ok. set_params stores the tag used to look up the page caption, and
 * print_page builds the CHPrint handler that print then delegates to.
 */
package fme;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;

public class Frame_ActLista extends JInternalFrame implements Pagina_Base {

  private static final long serialVersionUID = 1;

  /**
   * Replaced on every print_page call and stays null until the first one, so print must not be
   * reached before print_page.
   */
  CHPrint print_handler;

  private JPanel jContentPane = null;
  private JLabel jLabel_Titulo = null;
  private JLabel jLabel_PT2020 = null;


  private JPanel jPanel_ActLista = null;
  private JLabel jLabel_ActLista = null;
  private JScrollPane jScrollPane_ActLista = null;
  private JTableX jTable_ActLista = null;
  private JButton jButton_ActListaCopy = null;
  private JButton jButton_ActListaUp = null;
  private JButton jButton_ActListaAdd = null;
  private JButton jButton_ActListaIns = null;
  private JButton jButton_ActListaDel = null;


  /**
   * Page key stored by set_params; print_page and validar_pg pass it to fmeApp.Paginas.getCaption,
   * so it is empty until set_params runs.
   */
  String tag = "";

  public Frame_ActLista() {
    initialize();
  }

  /**
   * Reports a fixed height instead of the 1000 set in initialize: the activity panel starts at y
   * 50 and is 312 tall, and 50 + 312 plus a 10-pixel margin gives 372.
   */
  public Dimension getSize() {
    return new Dimension(fmeApp.width-35, 372);
  }

  /**
   * Moves the component up by y pixels and keeps its size; under the null layouts used here
   * nothing recomputes these bounds afterwards.
   */
  void up_component(Component c, int y) {
    Rectangle r = c.getBounds();
    r.y-= y;
    c.setBounds(r);
  }

  /**
   * Hides both title labels and lifts the panel 30 pixels, from y 50 to 20; a second call would
   * lift it again to -10.
   */
  public void tirar_titulo() {
    jLabel_Titulo.setVisible(false);
    jLabel_PT2020.setVisible(false);
    up_component(jPanel_ActLista, 30);

  }


  /**
   * Only the tag is kept; the params map is ignored.
   */
  public void set_params(String tag, HashMap params) {
    this.tag = tag;
  }

  private void initialize() {
    this.setSize(fmeApp.width - 35,1000);
    this.setContentPane(getJContentPane());
    this.setResizable(false);
    this.setBorder(null);
    // Keeps absolute positioning, so every child is placed only by its setBounds values.
    this.getContentPane().setLayout(null);
    this.setDebugGraphicsOptions(0);
    this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
  }

  private JPanel getJContentPane() {
    if (jContentPane == null) {
      jLabel_PT2020 = new Label2020();
      jLabel_Titulo = new LabelTitulo("CARACTERIZAÇÃO DO PROJETO");
      jContentPane = new JPanel();
      jContentPane.setLayout(null);
      jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
      jContentPane.add(jLabel_Titulo, null);
      jContentPane.add(jLabel_PT2020, null);
      jContentPane.add(getJPanel_ActLista(), null);

    }
    return jContentPane;
  }



//**************************************************************************************************
//** PAINEL DE ATIVIDADES
//**************************************************************************************************


  private JPanel getJPanel_ActLista() {
    if (jPanel_ActLista == null) {
      jLabel_ActLista = new JLabel();
      jLabel_ActLista.setBounds(new Rectangle(12, 10, 415, 18));
      jLabel_ActLista.setText("Descrição das Atividades do Projeto");
      jLabel_ActLista.setFont(fmeComum.letra_bold);

      // Buttons sit 40 pixels apart at x 437, 477, 517, 557 and 597, each 30 wide, leaving
      // 10-pixel gaps.
      jButton_ActListaCopy = new JButton(fmeComum.copiarLinha);
      jButton_ActListaCopy.addMouseListener(new Frame_ActLista_jButton_ActListaCopy_mouseAdapter(this));
      jButton_ActListaCopy.setToolTipText("Copiar Linha");
      jButton_ActListaCopy.setBounds(new Rectangle(437, 11, 30, 22));

      jButton_ActListaUp = new JButton(fmeComum.subirLinha);
      jButton_ActListaUp.addMouseListener(new Frame_ActLista_jButton_ActListaUp_mouseAdapter(this));
      jButton_ActListaUp.setToolTipText("Trocar Linhas");
      jButton_ActListaUp.setBounds(new Rectangle(477, 11, 30, 22));

      jButton_ActListaAdd = new JButton(fmeComum.novaLinha);
      jButton_ActListaAdd.addMouseListener(new Frame_ActLista_jButton_ActListaAdd_mouseAdapter(this));
      jButton_ActListaAdd.setToolTipText("Nova Linha");
      jButton_ActListaAdd.setBounds(new Rectangle(517, 11, 30, 22));

      jButton_ActListaIns = new JButton(fmeComum.inserirLinha);
      jButton_ActListaIns.addMouseListener(new Frame_ActLista_jButton_ActListaIns_mouseAdapter(this));
      jButton_ActListaIns.setToolTipText("Inserir Linha");
      jButton_ActListaIns.setBounds(new Rectangle(557, 11, 30, 22));

      jButton_ActListaDel = new JButton(fmeComum.apagarLinha);
      jButton_ActListaDel.addMouseListener(new Frame_ActLista_jButton_ActListaDel_mouseAdapter(this));
      jButton_ActListaDel.setToolTipText("Apagar Linha");
      jButton_ActListaDel.setBounds(new Rectangle(597, 11, 30, 22));

      jPanel_ActLista = new JPanel();
      jPanel_ActLista.setLayout(null);
      jPanel_ActLista.setBounds(new Rectangle(15, 50, fmeApp.width - 60, 312));
      jPanel_ActLista.setBorder(fmeComum.blocoBorder);
      jPanel_ActLista.add(jLabel_ActLista, null);
      jPanel_ActLista.add(jButton_ActListaAdd, null);
      jPanel_ActLista.add(jButton_ActListaIns, null);
      jPanel_ActLista.add(jButton_ActListaDel, null);
      // The scroll pane is created here, after the panel object exists, and that call also builds
      // the table.
      jPanel_ActLista.add(getJScrollPane_ActLista(), null);
    }
    return jPanel_ActLista;
  }

  public JScrollPane getJScrollPane_ActLista() {
    if (jScrollPane_ActLista == null) {
      jScrollPane_ActLista = new JScrollPane();
      // Bounds must be set before the viewport view, because getJTable_ActLista reads this scroll
      // pane's width (fmeApp.width - 90) when constructing the table.
      jScrollPane_ActLista.setBounds(new Rectangle(16, 36, fmeApp.width - 90, 261));
      jScrollPane_ActLista.setViewportView(getJTable_ActLista());
      jScrollPane_ActLista.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
      jScrollPane_ActLista.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
    }
    return jScrollPane_ActLista;
  }

  public JTable getJTable_ActLista() {
    if (jTable_ActLista == null) {
      // jScrollPane_ActLista must already exist and have its bounds; getJScrollPane_ActLista
      // guarantees this by calling here only after setBounds.
      jTable_ActLista = new JTableX(40, jScrollPane_ActLista.getWidth());
      jTable_ActLista.setRowHeight(18);
      // With auto-resize off, columns keep their own widths; single selection gives the row
      // buttons at most one row to act on.
      jTable_ActLista.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
      jTable_ActLista.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    }
    return jTable_ActLista;
  }

  void jButton_ActListaCopy_mouseClicked(MouseEvent e)
  {
    // The frame keeps no row state, so CBData.ActLista decides which row is copied.
    CBData.ActLista.on_copy_row();
  }

  void jButton_ActListaUp_mouseClicked(MouseEvent e)
  {
    CBData.ActLista.on_up_row();
  }

  void jButton_ActListaAdd_mouseClicked(MouseEvent e)
  {
    CBData.ActLista.on_add_row();
  }

  void jButton_ActListaDel_mouseClicked(MouseEvent e)
  {
    // Delete runs only if del_ins_ok approves the action named by the string; insert below follows
    // the same rule.
    if(CBData.ActLista.del_ins_ok("Apagar"))
      CBData.ActLista.on_del_row();
  }

  void jButton_ActListaIns_mouseClicked(MouseEvent e)
  {
    if(CBData.ActLista.del_ins_ok("Inserir"))
      CBData.ActLista.on_ins_row();
  }

  public void print_page()
  {
    String header = fmeApp.Paginas.getCaption(tag);

    print_handler = new CHPrint(this);
    print_handler.start();
    // Output is scaled to 5% wider than the panel, for example a 900-pixel panel gives (int)945.0
    // = 945.
    int w_imp = (int)(1.05*jPanel_ActLista.getWidth());
    print_handler.scaleToWidth(w_imp);
    print_handler.margem_y = 50;
    print_handler.header = _lib.get_titulo(header);
    print_handler.footer_medida = fmeComum.title;
    print_handler.footer_pag = _lib.get_pagina(header);
    print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
    print_handler.print_page();
  }

  public int print(Graphics g, PageFormat pf, int pi) {
    // Passes graphics, format and page index straight to the handler built in print_page and
    // returns its result unchanged.
    return print_handler.print(g, pf, pi);
  }

  public void clear_page() {

    // In the toolbar context the activity data is left untouched; in any other context the shared
    // table is cleared.
    if (!fmeApp.contexto.equals("toolbar")) {
      CBData.ActLista.Clear();
    }
  }

  public CHValid_Grp validar_pg() {
    // The group is titled with the page caption and holds the result of validating the activity
    // table with a null argument.
    CHValid_Grp vr_grp = new CHValid_Grp(fmeApp.Paginas.getCaption(tag));
    vr_grp.add_grp(CBData.ActLista.validar(null));
    return vr_grp;
  }
}
